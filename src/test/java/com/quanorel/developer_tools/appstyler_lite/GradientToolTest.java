/*
 * Robolectric tests of the gradient tool. Start, end and centre RGB sliders feed a
 * GradientDrawable set as the preview view's background. A spinner picks one of eight
 * orientations, and a check box turns the centre colour into a third stop and enables its sliders.
 * Each test builds its own tool.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GradientToolTest {

	private GradientTool tool;

	private void slide(int id, int progress) {
		((SeekBar) tool.findViewById(id)).setProgress(progress);
	}

	private GradientDrawable preview() {
		// The cast fails if the preview's background is anything but a GradientDrawable.
		return (GradientDrawable) tool.findViewById(R.id.gradient_preview).getBackground();
	}

	@Test
	public void theSlidersAndOrientationsRedrawThePreview() {
		tool = Robolectric.buildActivity(GradientTool.class).setup().get();
		slide(R.id.gradient_start_r, 255);
		slide(R.id.gradient_end_b, 255);
		// Untouched channels stay 0, so the start is (255,0,0), which is RED, and the end is
		// (0,0,255), which is BLUE.
		assertArrayEquals(new int[] {Color.RED, Color.BLUE}, preview().getColors());

		Spinner type = (Spinner) tool.findViewById(R.id.gradient_type);
		assertEquals(8, type.getCount());
		Orientation[] expected = {Orientation.BOTTOM_TOP, Orientation.TOP_BOTTOM, Orientation.LEFT_RIGHT,
				Orientation.RIGHT_LEFT, Orientation.TL_BR, Orientation.TR_BL, Orientation.BL_TR, Orientation.BR_TL};
		// Runs from last to first, so every setSelection changes the current choice (initially 0)
		// and reaches the selection listener.
		for (int i = expected.length - 1; i >= 0; i--) {
			type.setSelection(i);
			// The spinner's selection callback is posted, so it runs only once the looper is
			// idled.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(expected[i], preview().getOrientation());
			// Changing the orientation keeps the colours already set.
			assertArrayEquals(new int[] {Color.RED, Color.BLUE}, preview().getColors());
		}
	}

	@Test
	public void theCentreColourIsAThirdStopOnlyWhileChecked() {
		tool = Robolectric.buildActivity(GradientTool.class).setup().get();
		SeekBar centreGreen = (SeekBar) tool.findViewById(R.id.gradient_center_g);
		CheckBox centre = (CheckBox) tool.findViewById(R.id.gradient_center);
		// The centre sliders stay disabled until the check box is ticked.
		assertFalse(centreGreen.isEnabled());

		centre.performClick();
		assertTrue(centreGreen.isEnabled());
		slide(R.id.gradient_center_g, 255);
		// The start and end sliders are at 0, giving BLACK, with GREEN as the middle stop.
		assertArrayEquals(new int[] {Color.BLACK, Color.GREEN, Color.BLACK}, preview().getColors());

		centre.performClick();
		assertFalse(centreGreen.isEnabled());
		// Unticking drops the middle stop, leaving two colours again.
		assertArrayEquals(new int[] {Color.BLACK, Color.BLACK}, preview().getColors());
	}
}
