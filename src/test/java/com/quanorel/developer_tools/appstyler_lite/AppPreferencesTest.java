/*
 * Robolectric tests of the help screen, a list of topics whose rows open a side drawer filled from
 * two parallel string arrays; the last row starts About instead. The static settle and tap helpers
 * are shared by the Tools and Styler tests, which drive their own drawers and lists the same way.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

	/** Lets the drawer finish sliding, as the device's frames would. */
	public static void settle(DrawerLayout drawer) {
		// The drawer slides only as the scroller is stepped, so each of 100 rounds runs pending
		// main-looper work, then advances one step; open-state checks made before this would see a
		// drawer still moving.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			drawer.computeScroll();
		}
	}

	public static void tap(ListView list, int position) {
		// A fresh row is built with no recycled view, and the position is passed as both position
		// and id, so a listener reading either gets the same index.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void aTopicOpensTheDrawerWithItsTextAndCloseClosesIt() {
		AppPreferences help = Robolectric.buildActivity(AppPreferences.class).setup().get();
		String[] items = help.getResources().getStringArray(R.array.help_items);
		String[] contents = help.getResources().getStringArray(R.array.help_contents);
		ListView list = (ListView) help.findViewById(R.id.help_list);
		DrawerLayout drawer = (DrawerLayout) help.findViewById(R.id.help_drawer);
		View sidebar = help.findViewById(R.id.help_sidebar);
		// Eight rows: seven topics with text, plus About at index 7.
		assertEquals(8, list.getAdapter().getCount());
		assertEquals("Help", ((TextView) help.getActionBar().getCustomView().findViewById(R.id.ab_title)).getText());

		// Two topics in turn, so the second pass shows the title and content are replaced, not
		// left from the first.
		for (int topic : new int[] {2, 5}) {
			tap(list, topic);
			settle(drawer);
			assertTrue(drawer.isDrawerOpen(sidebar));
			assertEquals(items[topic], ((TextView) help.findViewById(R.id.help_title)).getText().toString());
			assertEquals(contents[topic], ((TextView) help.findViewById(R.id.help_content)).getText().toString());
			help.findViewById(R.id.help_close).performClick();
			settle(drawer);
			assertFalse(drawer.isDrawerOpen(sidebar));
		}
	}

	@Test
	public void theEighthTopicOpensAbout() {
		AppPreferences help = Robolectric.buildActivity(AppPreferences.class).setup().get();
		tap((ListView) help.findViewById(R.id.help_list), 7);
		assertEquals(About.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		// About is started directly, so the drawer never opens for this row.
		assertFalse(((DrawerLayout) help.findViewById(R.id.help_drawer)).isDrawerOpen(help.findViewById(R.id.help_sidebar)));
	}

	@Test
	public void everyTopicButAboutHasItsText() {
		AppPreferences help = Robolectric.buildActivity(AppPreferences.class).setup().get();
		String[] items = help.getResources().getStringArray(R.array.help_items);
		String[] contents = help.getResources().getStringArray(R.array.help_contents);
		// Only About lacks text, so for every index below 7, items[i] and contents[i] belong to
		// the same topic.
		assertEquals(items.length - 1, contents.length);
		assertEquals(help.getString(R.string.ABOUT), items[7]);
	}
}
