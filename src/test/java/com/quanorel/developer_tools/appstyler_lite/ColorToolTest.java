/*
 * Robolectric tests of the colour tool and its two dialogs. RGB sliders update hex, RGB and int
 * readouts. Save starts ColorSaver, which writes a four-line .color file under external storage or
 * asks through Rewriter before overwriting. Every test gets a fresh tool with storage mounted. The
 * static save helper is reused by the colour library tests to create files the way a user would.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;
import android.os.Environment;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.dialogs.ColorSaver;
import com.quanorel.developer_tools.appstyler_lite.dialogs.Rewriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColorToolTest {

	private ColorTool tool;

	@Before
	public void mountStorage() {
		// Storage is marked mounted before the tool is built, for each test.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		tool = Robolectric.buildActivity(ColorTool.class).setup().get();
	}

	/** Builds a colour in the colour tool and saves it under a name, as a user does. */
	public static ColorSaver save(ColorTool tool, int r, int g, int b, String name) {
		((SeekBar) tool.findViewById(R.id.colorTool_r)).setProgress(r);
		((SeekBar) tool.findViewById(R.id.colorTool_g)).setProgress(g);
		((SeekBar) tool.findViewById(R.id.colorTool_b)).setProgress(b);
		// Robolectric only records the started intent; the next line builds ColorSaver from it by
		// hand.
		tool.findViewById(R.id.colorTool_save).performClick();
		ColorSaver saver = Robolectric.buildActivity(ColorSaver.class, shadowOf(tool).getNextStartedActivity()).setup().get();
		((EditText) saver.findViewById(R.id.colorTool_name)).setText(name);
		// The saver is returned whether or not the write succeeded, so callers can check
		// isFinishing or start the Rewriter it asked for.
		saver.findViewById(R.id.colorTool_saveOK).performClick();
		return saver;
	}

	private static File file(Activity activity, String name) {
		// Files live at <external storage>/Android/data/<package>/COLOR-LIB/<name>.color.
		return new File(Environment.getExternalStorageDirectory(), "Android/data/" + activity.getPackageName() + "/COLOR-LIB/" + name + ".color");
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private String text(int id) {
		return ((TextView) tool.findViewById(id)).getText().toString();
	}

	@Test
	public void theSlidersShowTheColourAndItsValues() {
		((SeekBar) tool.findViewById(R.id.colorTool_r)).setProgress(255);
		((SeekBar) tool.findViewById(R.id.colorTool_g)).setProgress(128);
		// Blue is left at 0: 255,128,0 gives hex FF8000, and with full alpha 0xFFFF8000 read as a
		// signed int is -32768.
		assertEquals("HEX: #FF8000", text(R.id.colorTool_hex));
		assertEquals("RGB: 255, 128, 0", text(R.id.colorTool_rgb));
		assertEquals("INT: -32768", text(R.id.colorTool_int));
	}

	@Test
	public void saveWritesTheColourFile() throws Exception {
		ColorSaver saver = save(tool, 255, 128, 0, "sky");
		// Record layout: name, int, hex, then RGB, joined by newlines with no trailing newline.
		assertEquals("sky\n-32768\n#FF8000\n255, 128, 0", read(file(tool, "sky")));
		assertEquals(tool.getString(R.string.succes), ShadowToast.getTextOfLatestToast());
		assertTrue(saver.isFinishing());
	}

	@Test
	public void anEmptyNameShowsTheErrorAndWritesNothing() {
		// An empty name stops before any write; the dialog stays open for a new name.
		ColorSaver saver = save(tool, 1, 2, 3, "");
		assertEquals(tool.getString(R.string.ERROR_nameNULL), ShadowToast.getTextOfLatestToast());
		assertFalse(saver.isFinishing());
		assertFalse(file(tool, "").exists());
	}

	@Test
	public void aFailedWriteShowsTheErrorAndKeepsTheDialogsOpen() {
		// The slash makes the name point into a directory that does not exist, so the write fails
		// and the toast names the path.
		ColorSaver saver = save(tool, 1, 2, 3, "red/green");
		assertTrue(ShadowToast.getTextOfLatestToast().contains("red/green.color"));
		assertFalse(saver.isFinishing());

		save(tool, 255, 0, 0, "sea");
		saver = save(tool, 0, 0, 255, "sea");
		Rewriter yes = Robolectric.buildActivity(Rewriter.class, shadowOf(saver).getNextStartedActivity()).setup().get();
		// The file and its directory are removed after Rewriter opens, so the overwrite that
		// follows cannot be written.
		file(tool, "sea").delete();
		file(tool, "sea").getParentFile().delete();
		yes.findViewById(R.id.colorTool_rewriteYES).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("sea.color"));
		// On a failed overwrite, neither Rewriter nor ColorSaver finishes.
		assertFalse(yes.isFinishing());
		assertFalse(saver.isFinishing());
	}

	@Test
	public void anExistingNameAsksBeforeItIsOverwritten() throws Exception {
		save(tool, 255, 0, 0, "sea");
		ColorSaver saver = save(tool, 0, 0, 255, "sea");
		// A second save under an existing name starts Rewriter instead of writing.
		Rewriter no = Robolectric.buildActivity(Rewriter.class, shadowOf(saver).getNextStartedActivity()).setup().get();
		no.findViewById(R.id.colorTool_rewriteNO).performClick();
		assertTrue(no.isFinishing());
		assertFalse(saver.isFinishing());
		// No keeps the old red record: 0xFFFF0000 is -65536.
		assertEquals("sea\n-65536\n#FF0000\n255, 0, 0", read(file(tool, "sea")));

		// Pressing OK again asks again, since the file still exists.
		saver.findViewById(R.id.colorTool_saveOK).performClick();
		Rewriter yes = Robolectric.buildActivity(Rewriter.class, shadowOf(saver).getNextStartedActivity()).setup().get();
		yes.findViewById(R.id.colorTool_rewriteYES).performClick();
		// Yes replaces it with blue: 0xFF0000FF is -16776961.
		assertEquals("sea\n-16776961\n#0000FF\n0, 0, 255", read(file(tool, "sea")));
		assertTrue(yes.isFinishing());
		// A successful overwrite closes both dialogs.
		assertTrue(saver.isFinishing());
	}
}
