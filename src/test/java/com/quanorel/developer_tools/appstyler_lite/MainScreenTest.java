/*
 * Robolectric tests of the main screen: its buttons, the rate prompt's start schedule, and the
 * exit dialog. Each call to start builds a new MainScreen, and the rate state carries from one
 * start to the next within a test, so starts are counted in order. next reports the class name for
 * explicit intents and the data URI for store links.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;
import android.content.Intent;

import com.quanorel.developer_tools.appstyler_lite.dialogs.Exit;
import com.quanorel.developer_tools.appstyler_lite.dialogs.Rate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private static MainScreen start() {
		return Robolectric.buildActivity(MainScreen.class).setup().get();
	}

	private static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) return null;
		// Screen intents carry a component; store intents carry only a URI, so that is returned
		// instead.
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	private static Rate rateOnTheSecondStart() {
		start();
		MainScreen second = start();
		// Only the second start queues Rate; the first start's intent is left unread.
		return Robolectric.buildActivity(Rate.class, shadowOf(second).getNextStartedActivity()).setup().get();
	}

	@Test
	public void eachButtonOpensItsScreen() {
		MainScreen main = start();
		main.findViewById(R.id.btn_tools).performClick();
		assertEquals(Tools.class.getName(), next(main));
		main.findViewById(R.id.btn_prefs).performClick();
		assertEquals(AppPreferences.class.getName(), next(main));
		main.findViewById(R.id.tape_about).performClick();
		assertEquals(About.class.getName(), next(main));
		main.findViewById(R.id.get_pro_).performClick();
		// The pro link names the package without the _lite suffix, unlike the rate link.
		assertEquals("market://details?id=com.quanorel.developer_tools.appstyler", next(main));
	}

	@Test
	public void rateOpensOnTheSecondFourthAndEighthStartOnly() {
		List<Integer> prompted = new ArrayList<Integer>();
		// Starts 1 to 9 within one test; only starts 2, 4 and 8 queue Rate.
		for (int n = 1; n <= 9; n++)
			if (Rate.class.getName().equals(next(start()))) prompted.add(n);
		assertEquals(Arrays.asList(2, 4, 8), prompted);
	}

	@Test
	public void rateYesMarksTheAppRatedAndOpensItsStorePage() {
		Rate rate = rateOnTheSecondStart();
		rate.findViewById(R.id.rate_yes).performClick();
		assertEquals("market://details?id=com.quanorel.developer_tools.appstyler_lite", next(rate));
		assertTrue(rate.isFinishing());
		// Once rated, no start from 3 to 9 queues anything, including the 4th and 8th.
		for (int n = 3; n <= 9; n++) assertNull(next(start()));
	}

	@Test
	public void rateNoOnlyClosesTheDialog() {
		Rate rate = rateOnTheSecondStart();
		rate.findViewById(R.id.rate_no).performClick();
		assertTrue(rate.isFinishing());
		assertNull(next(rate));
		// After no, the third start queues nothing, and the fourth still queues Rate.
		start();
		assertEquals(Rate.class.getName(), next(start()));
	}

	@Test
	public void backOpensExitWhoseYesClosesTheMainScreenAndNoKeepsIt() {
		MainScreen main = start();
		// Back starts Exit instead of closing the main screen.
		main.onBackPressed();
		Intent exitIntent = shadowOf(main).getNextStartedActivity();
		assertEquals(Exit.class.getName(), exitIntent.getComponent().getClassName());
		Exit no = Robolectric.buildActivity(Exit.class, exitIntent).setup().get();
		no.findViewById(R.id.exit_no).performClick();
		assertTrue(no.isFinishing());
		assertFalse(main.isFinishing());
		// The same intent builds a second, separate Exit instance for the yes path.
		Exit yes = Robolectric.buildActivity(Exit.class, exitIntent).setup().get();
		yes.findViewById(R.id.exit_yes).performClick();
		assertTrue(yes.isFinishing());
		// Yes finishes the main screen through the static reference, not through the intent.
		assertTrue(main.isFinishing());
	}
}
