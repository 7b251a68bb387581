/*
 * Robolectric tests of the Tools screen. A three-row tool list opens a drawer holding a subtool
 * list, and row 0 of that list is a section header. Tapping a subtool row starts its screen.
 * startFrom taps a tool, then a subtool, and returns the started class name or null; the shared
 * tap and settle helpers come from AppPreferencesTest.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.libraries.ColorLibrary;
import com.quanorel.developer_tools.appstyler_lite.styler_engine.StylerScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanorel.developer_tools.appstyler_lite.AppPreferencesTest.settle;
import static com.quanorel.developer_tools.appstyler_lite.AppPreferencesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	private Tools tools;
	private ListView toolList, subtools;

	private void open() {
		tools = Robolectric.buildActivity(Tools.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle(); // the ad service answers: no ad
		toolList = (ListView) tools.findViewById(R.id.tools_list);
		subtools = (ListView) tools.findViewById(R.id.subtoolList);
	}

	private String startFrom(int tool, int subtool) {
		tap(toolList, tool);
		// tap calls the list's item-click path directly, so the subtool tap works without waiting
		// for the drawer to open.
		tap(subtools, subtool);
		Intent started = shadowOf(tools).getNextStartedActivity();
		// Null means the tap started nothing.
		return started == null ? null : started.getComponent().getClassName();
	}

	private String text(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void aToolOpensTheDrawerWithItsSubtools() {
		open();
		assertEquals(3, toolList.getAdapter().getCount());
		assertEquals(tools.getString(R.string.t_grad_tool), text(toolList, 1, R.id.tool_title));
		DrawerLayout drawer = (DrawerLayout) tools.findViewById(R.id.select_toolDrawer);
		tap(toolList, 2);
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(tools.findViewById(R.id.select_toolLay)));
		assertEquals(3, subtools.getAdapter().getCount());
		// Row 0 is the section header, and its text sits in a different view than entry rows.
		assertEquals("Subtools", text(subtools, 0, R.id.section_title));
		assertEquals(tools.getString(R.string.colorLib), text(subtools, 2, R.id.entry_title));
	}

	@Test
	public void eachSubtoolStartsItsScreen() {
		open();
		assertEquals(StylerScreen.class.getName(), startFrom(0, 1));
		// Both styler subtools start StylerScreen; the static TOOL_ID set on the way, 0 then 1,
		// decides which preview it edits.
		assertEquals(0, StylerScreen.TOOL_ID);
		assertEquals(StylerScreen.class.getName(), startFrom(0, 2));
		assertEquals(1, StylerScreen.TOOL_ID);
		assertEquals(GradientTool.class.getName(), startFrom(1, 1));
		assertEquals(ColorTool.class.getName(), startFrom(2, 1));
		assertEquals(ColorLibrary.class.getName(), startFrom(2, 2));
	}

	@Test
	public void headerRowsStartNothing() {
		open();
		// Header rows start nothing, whichever tool is open.
		for (int tool = 0; tool < 3; tool++) assertNull(startFrom(tool, 0));
	}
}
