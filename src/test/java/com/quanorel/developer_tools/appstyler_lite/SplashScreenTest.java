/*
 * Checks that the splash screen starts its preloader animation and runs a preload thread, and that
 * once the thread ends and the main looper is idled, it starts MainScreen and finishes itself.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void splashTurnsThePreloaderThenHandsOverToTheMainScreen() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertNotNull(splash.findViewById(R.id.preloader).getAnimation());
		// An interrupt ends the pause early; the main screen still opens.
		splash.preload.interrupt();
		splash.preload.join();
		// The handover to the main screen is posted to the main looper, so it runs only on idle.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainScreen.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
