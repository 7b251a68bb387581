/*
 * Builds the splash screen with storage marked mounted, waits for its preload thread, then drains
 * the main looper so the handover intent is recorded, and builds the main screen from that intent.
 * Each screen is printed as a depth-first dump of its content views, one line per view, with text,
 * content description and image presence.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (the README's start command, not part of the test run): it
 * does the device's part, opening the splash screen and the screen it hands over to, and prints
 * what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Set before any activity is built, so a storage-state check made during setup sees it
		// mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		print(splash);
		// Waiting for the thread alone is not enough: whatever it posted runs only once the main
		// looper is idled on the next line.
		splash.preload.join();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The main screen gets the very intent the splash screen sent, extras included.
		print(Robolectric.buildActivity(MainScreen.class, next).setup().get());
	}

	static void print(Activity activity) {
		System.out.println("== " + activity.getLocalClassName() + ": " + activity.getTitle());
		// Starts at the content frame, so the window's own decor views are left out.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String what = view.getClass().getSimpleName();
		if (view instanceof TextView) what += " \"" + ((TextView) view).getText() + "\"";
		if (view.getContentDescription() != null) what += " [" + view.getContentDescription() + "]";
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) what += " (image)";
		System.out.println(indent + what);
		// Children are indented two more spaces than their parent, so depth can be read from the
		// indent.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
