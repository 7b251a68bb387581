/*
 * Robolectric tests of StylerScreen in its two modes, chosen through the static TOOL_ID before the
 * build: 0 edits a preview button and 1 edits a preview text view. Sliders set the preview's
 * GradientDrawable fill, corners and stroke, plus its text, padding and shadow. Paired check boxes
 * choose solid or gradient fill and same or separate corners, and only the active group's sliders
 * are enabled. Tests read the screen's fields, such as preview_button, directly.
 */
package com.quanorel.developer_tools.appstyler_lite.styler_engine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;

import com.quanorel.developer_tools.appstyler_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanorel.developer_tools.appstyler_lite.AppPreferencesTest.settle;
import static com.quanorel.developer_tools.appstyler_lite.AppPreferencesTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StylerScreenTest {

	private StylerScreen styler;

	private StylerScreen open(int tool) {
		// TOOL_ID is static and survives between tests, so every open sets it before the build
		// reads it.
		StylerScreen.TOOL_ID = tool;
		return styler = Robolectric.buildActivity(StylerScreen.class).setup().get();
	}

	private void slide(int id, int progress) {
		((SeekBar) styler.findViewById(id)).setProgress(progress);
	}

	private GradientDrawable background(View view) {
		return (GradientDrawable) view.getBackground();
	}

	@Test
	public void theButtonEditorRestylesTheButton() {
		open(0);
		// Both previews exist in each mode; only the one being edited is visible.
		assertEquals(View.VISIBLE, styler.preview_button.getVisibility());
		assertEquals(View.INVISIBLE, styler.preview_textView.getVisibility());

		slide(R.id.bg_r, 255);
		slide(R.id.same_corn_rad, 12);
		slide(R.id.stroke_width, 4);
		slide(R.id.stroke_g, 255);
		GradientDrawable gd = background(styler.preview_button);
		// A solid fill is held as a two-stop gradient of the same colour.
		assertArrayEquals(new int[] {Color.RED, Color.RED}, gd.getColors());
		assertEquals(12f, gd.getCornerRadius(), 0f);
		// Stroke width and colour are read through the Robolectric shadow.
		assertEquals(4, shadowOf(gd).getStrokeWidth());
		assertEquals(Color.GREEN, shadowOf(gd).getStrokeColor());

		slide(R.id.text_size, 20);
		slide(R.id.text_paddingLeft, 7);
		slide(R.id.text_b, 255);
		slide(R.id.shadow_radius, 5);
		slide(R.id.shadow_dx, 2);
		slide(R.id.shadow_r, 255);
		slide(R.id.app_g, 255);
		assertEquals(20f, styler.preview_button.getTextSize(), 0f);
		assertEquals(7, styler.preview_button.getPaddingLeft());
		assertEquals(Color.BLUE, styler.preview_button.getCurrentTextColor());
		assertEquals(5f, styler.preview_button.getShadowRadius(), 0f);
		assertEquals(2f, styler.preview_button.getShadowDx(), 0f);
		assertEquals(Color.RED, styler.preview_button.getShadowColor());
		// app_g colours the app background behind the preview, not the button.
		assertEquals(Color.GREEN, ((ColorDrawable) styler.app_bg.getBackground()).getColor());
	}

	/** Opens the drawer and taps one of its entries. */
	private static void pick(DrawerLayout drawer, View sidebar, ListView list, int position) {
		// Opens the drawer first, so the tests can check whether a tap closes it.
		drawer.openDrawer(sidebar);
		settle(drawer);
		tap(list, position);
		settle(drawer);
	}

	@Test
	public void theButtonDrawerListsTheEditorStatesAndTheSaveEntryOnlyLogs() {
		open(0);
		ListView list = (ListView) styler.findViewById(R.id.stylerMain_list);
		DrawerLayout drawer = (DrawerLayout) styler.findViewById(R.id.stylerMain_drawer);
		View sidebar = styler.findViewById(R.id.stylerMain_sidebar);
		assertEquals(6, list.getAdapter().getCount());

		pick(drawer, sidebar, list, 3);
		// Row 3 sets the editor state to 3 and closes the drawer.
		assertEquals(3, styler.EDITOR_TYPE);
		assertFalse(drawer.isDrawerOpen(sidebar));

		pick(drawer, sidebar, list, 5);
		// Row 5 leaves the editor state at 3 and the drawer open.
		assertEquals(3, styler.EDITOR_TYPE);
		assertTrue(drawer.isDrawerOpen(sidebar));
	}

	@Test
	public void theTextViewEditorRestylesTheTextView() {
		open(1);
		assertEquals(View.INVISIBLE, styler.preview_button.getVisibility());
		assertEquals(View.VISIBLE, styler.preview_textView.getVisibility());
		slide(R.id.bg_b, 255);
		assertArrayEquals(new int[] {Color.BLUE, Color.BLUE}, background(styler.preview_textView).getColors());
		// In text view mode the button's background is never replaced with a GradientDrawable.
		assertFalse(styler.preview_button.getBackground() instanceof GradientDrawable);
		// Text view mode lists a single drawer row.
		assertEquals(1, ((ListView) styler.findViewById(R.id.stylerMain_list)).getAdapter().getCount());
	}

	@Test
	public void solidAndGradientBackgroundsSwitchTheirSliders() {
		open(0);
		slide(R.id.bg_g, 255);
		// While the fill is solid, the gradient sliders and the top/bottom check boxes are
		// disabled.
		assertFalse(styler.gdt_r.isEnabled());
		assertFalse(styler.top_color.isEnabled());

		// Ticking gradient unticks solid; the top colour starts active, so only its sliders are
		// enabled.
		styler.bg_gradient.performClick();
		assertFalse(styler.bg_solid.isChecked());
		assertFalse(styler.solid_g.isEnabled());
		assertTrue(styler.gdt_r.isEnabled());
		assertFalse(styler.gdb_r.isEnabled());
		slide(R.id.gdt_r, 255);
		// Choosing the bottom colour unticks the top one and swaps which sliders are enabled.
		styler.bottom_color.performClick();
		assertFalse(styler.top_color.isChecked());
		assertFalse(styler.gdt_r.isEnabled());
		assertTrue(styler.gdb_r.isEnabled());
		slide(R.id.gdb_b, 255);
		// Top (255,0,0) and bottom (0,0,255) give RED and BLUE.
		assertArrayEquals(new int[] {Color.RED, Color.BLUE}, background(styler.preview_button).getColors());

		styler.bg_solid.performClick();
		assertFalse(styler.bg_gradient.isChecked());
		assertTrue(styler.solid_g.isEnabled());
		// Going back to solid restores the green set earlier, so solid values are kept while the
		// gradient is in use.
		assertArrayEquals(new int[] {Color.GREEN, Color.GREEN}, background(styler.preview_button).getColors());
	}

	@Test
	public void sameAndSeparateCornersSwitchTheirSliders() {
		open(0);
		slide(R.id.same_corn_rad, 9);
		assertFalse(styler.tl_corn_rad.isEnabled());

		((CheckBox) styler.findViewById(R.id.corns_diff)).performClick();
		assertFalse(styler.corns_same.isChecked());
		assertFalse(styler.same_corn_rad.isEnabled());
		assertTrue(styler.br_corn_rad.isEnabled());
		slide(R.id.tl_corn_rad, 1);
		slide(R.id.tr_corn_rad, 2);
		slide(R.id.br_corn_rad, 3);
		slide(R.id.bl_corn_rad, 4);
		// Radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
		assertArrayEquals(new float[] {1, 1, 2, 2, 3, 3, 4, 4}, background(styler.preview_button).getCornerRadii(), 0f);

		styler.corns_same.performClick();
		assertTrue(styler.same_corn_rad.isEnabled());
		assertFalse(styler.tl_corn_rad.isEnabled());
		// Going back to same corners restores the single radius of 9 set earlier.
		assertEquals(9f, background(styler.preview_button).getCornerRadius(), 0f);
	}
}
