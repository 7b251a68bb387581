/*
 * Robolectric tests of the colour library, which lists every record found in the .color files of
 * the COLOR-LIB directory. Colours are saved through the real colour tool UI with
 * ColorToolTest.save, and a fresh ColorLibrary is built afterwards so it loads those files. open
 * also resets the list field, and names joins the name cells with single spaces.
 */
package com.quanorel.developer_tools.appstyler_lite.libraries;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.ColorTool;
import com.quanorel.developer_tools.appstyler_lite.R;
import com.quanorel.developer_tools.appstyler_lite.dialogs.Deleter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static com.quanorel.developer_tools.appstyler_lite.ColorToolTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColorLibraryTest {

	private ListView list;

	@Before
	public void mountStorage() {
		// Storage must be mounted before any tool or library is built.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private ColorLibrary open(String... saved) {
		ColorTool tool = Robolectric.buildActivity(ColorTool.class).setup().get();
		// Every saved name gets pure green (0, 255, 0).
		for (String name : saved) save(tool, 0, 255, 0, name);
		// Built after the saves, so the files already exist when the library loads them.
		ColorLibrary library = Robolectric.buildActivity(ColorLibrary.class).setup().get();
		list = (ListView) library.findViewById(R.id.colorLib_list);
		return library;
	}

	private String names() {
		String names = "";
		// Names are joined by spaces and trimmed, so a name containing a space would split into
		// two when the string is split later.
		for (int i = 0; i < list.getCount(); i++) names += " " + text(i, R.id.color_name);
		return names.trim();
	}

	private String text(int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void theLibraryListsTheSavedColours() {
		open("leaf");
		assertEquals("leaf", names());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(Color.GREEN, ((ColorDrawable) row.findViewById(R.id.color_prev).getBackground()).getColor());
		// 0xFF00FF00 as a signed int is -16711936.
		assertEquals("INT: -16711936", text(0, R.id.color_int));
		assertEquals("HEX: #00FF00", text(0, R.id.color_hex));
		assertEquals("RGB: 0, 255, 0", text(0, R.id.color_rgb));
	}

	@Test
	public void anEmptyLibraryShowsTheEmptyRow() {
		ColorLibrary library = open();
		// An empty library still shows one row, whose name cell holds the lib_empty text.
		assertEquals(library.getString(R.string.lib_empty), names());
	}

	@Test
	public void filesOfNoRecordOrOfTwoRecordsListEachRecord() throws Exception {
		ColorTool tool = Robolectric.buildActivity(ColorTool.class).setup().get();
		save(tool, 0, 255, 0, "leaf");
		File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + tool.getPackageName() + "/COLOR-LIB");
		// Two four-line records written back to back in one file give two rows, so leaf, red and
		// blue make three.
		Files.write(new File(dir, "pair.color").toPath(), "red\n-65536\n#FF0000\n255, 0, 0\nblue\n-16776961\n#0000FF\n0, 0, 255".getBytes());
		open();
		String[] shown = names().split(" ");
		// Sorted because the row order is not fixed.
		Arrays.sort(shown);
		assertEquals("[blue, leaf, red]", Arrays.toString(shown));

		new File(dir, "pair.color").delete();
		// An empty file gives no row, leaving only leaf.
		new File(dir, "blank.color").createNewFile();
		open();
		assertEquals("leaf", names());
	}

	@Test
	public void typingKeepsTheMatchingColoursAndClearingBringsAllBack() {
		ColorLibrary library = open("sky", "sea", "moss");
		EditText search = (EditText) library.findViewById(R.id.colorTool_search);
		// The match is on a substring: s is in sky, sea and moss, so all three stay; se matches
		// only sea.
		search.setText("s");
		assertEquals(3, list.getCount());
		search.setText("se");
		assertEquals("sea", names());
		search.setText("");
		assertEquals(3, list.getCount());
	}

	@Test
	public void aLongPressAsksAndYesDeletesTheColour() {
		ColorLibrary library = open("sky", "sea");
		// Finds the row index of sea, since the row order is not fixed.
		int sea = names().startsWith("sea") ? 0 : 1;
		// The long-press listener is called directly with no row view.
		list.getOnItemLongClickListener().onItemLongClick(list, null, sea, sea);
		Deleter no = Robolectric.buildActivity(Deleter.class, shadowOf(library).getNextStartedActivity()).setup().get();
		assertEquals("sea", ((TextView) no.findViewById(R.id.fileTD_name)).getText().toString());
		no.findViewById(R.id.delete_no).performClick();
		assertTrue(no.isFinishing());
		// No deletes nothing, so both rows stay.
		assertEquals(2, list.getCount());

		list.getOnItemLongClickListener().onItemLongClick(list, null, sea, sea);
		Deleter yes = Robolectric.buildActivity(Deleter.class, shadowOf(library).getNextStartedActivity()).setup().get();
		yes.findViewById(R.id.delete_yes).performClick();
		assertEquals("sky", names());
		// Deleter's static FILE holds the file that yes removed, and the list shrinks to sky.
		assertFalse(Deleter.FILE.exists());
	}
}
