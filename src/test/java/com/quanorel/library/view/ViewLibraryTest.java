/*
 * Robolectric tests that build the app's activities and the library's views off-device and check
 * what they show and do. The About test walks the content view to the FollowUs widget, clicks each
 * follow button in turn and reads the next started intent from the activity's shadow, so the pages
 * and buttons arrays must stay in the same order. The other view tests build the divider, shadow
 * and image views directly against a bare Activity. They then inspect each view's single child
 * drawable or its measured size. The last test only checks that three plain screens get through
 * setup without throwing.
 */
package com.quanorel.library.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanorel.developer_tools.appstyler_lite.About;
import com.quanorel.developer_tools.appstyler_lite.ColorConverter;
import com.quanorel.developer_tools.appstyler_lite.XMLViewer;
import com.quanorel.developer_tools.appstyler_lite.libraries.GradientLibrary;
import com.quanorel.library.view.Divider.Divider_Light;
import com.quanorel.library.view.ImageView.ImageView_1x1;
import com.quanorel.library.view.ImageView.ImageView_1x1H;
import com.quanorel.library.view.ImageView.ImageView_1x2;
import com.quanorel.library.view.ImageView.ImageView_1x3;
import com.quanorel.library.view.ImageView.ImageView_2x1;
import com.quanorel.library.view.ImageView.ImageView_3x1;
import com.quanorel.library.view.Shadow.Shadow_BT;
import com.quanorel.library.view.Shadow.Shadow_LR;
import com.quanorel.library.view.Shadow.Shadow_RL;
import com.quanorel.library.view.Shadow.Shadow_TB;
import com.quanorel.library.view.additional.FollowUs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewLibraryTest {

	/**
	 * Depth-first, pre-order search from view through all ViewGroup descendants, where the view
	 * itself counts: it returns the first instance of type, or null if none matches. A null here
	 * makes the later clicks throw a NullPointerException.
	 */
	private static View find(View view, Class<?> type) {
		if (type.isInstance(view)) return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		return null;
	}

	@Test
	public void followUsOnTheAboutScreenOpensEachPage() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		// The title is read from the action bar's custom view, so this throws a
		// NullPointerException if About sets no custom view there.
		assertEquals("About", ((TextView) about.getActionBar().getCustomView().findViewById(com.quanorel.developer_tools.appstyler_lite.R.id.ab_title)).getText());
		View follow = find(about.findViewById(android.R.id.content), FollowUs.class);
		String[] pages = {"https://plus.google.com/u/0/100000000000000000000/posts",
				"https://www.facebook.com/examplestudio?skip_nax_wizard=true&ref_type=logout_gear", "http://vk.com/example_studio"};
		int[] buttons = {R.id.follow_google, R.id.follow_facebook, R.id.follow_vk};
		for (int i = 0; i < buttons.length; i++) {
			// Each click must start exactly one activity: getNextStartedActivity takes the oldest
			// unchecked intent, so an extra start shifts every later comparison and a missing one
			// gives null.
			follow.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pages[i], intent.getDataString());
		}
	}

	@Test
	public void dividerAndShadowsShowTheirDrawables() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout[] views = {new Divider_Light(activity), new Shadow_BT(activity), new Shadow_LR(activity),
				new Shadow_RL(activity), new Shadow_TB(activity)};
		int[] drawables = {R.drawable.divider_light, R.drawable.shadow_bt, R.drawable.shadow_lr, R.drawable.shadow_rl, R.drawable.shadow_tb};
		for (int i = 0; i < views.length; i++) {
			// Each wrapper must hold exactly one child, an ImageView whose drawable was created
			// from the matching id in drawables.
			assertEquals(1, views[i].getChildCount());
			ImageView shown = (ImageView) views[i].getChildAt(0);
			assertEquals(drawables[i], shadowOf(shown.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void imageViewsKeepTheirRatio() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImageView square = new ImageView_1x1H(activity);
		// Both sides are exact at 300 by 200, yet ImageView_1x1H must report 200 by 200: it keeps
		// the square by following the height and narrows the width below the 300 offered.
		square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		assertEquals(200, square.getMeasuredWidth());
		assertEquals(200, square.getMeasuredHeight());

		ImageView[] views = {new ImageView_1x1(activity), new ImageView_1x2(activity),
				new ImageView_1x3(activity), new ImageView_2x1(activity), new ImageView_3x1(activity)};
		// Each expected height is the width 300 scaled by the view's ratio: 1x1 gives 300, 1x2 and
		// 1x3 give 600 and 900, 2x1 and 3x1 give 150 and 100.
		int[] heights = {300, 600, 900, 150, 100};
		for (int i = 0; i < views.length; i++) {
			// The AT_MOST limit of 50 is below every expected height, so passing shows these views
			// size from the width alone and ignore the height constraint.
			views[i].measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST));
			assertEquals(300, views[i].getMeasuredWidth());
			assertEquals(heights[i], views[i].getMeasuredHeight());
		}
	}

	@Test
	public void thePlainScreensOpen() {
		assertNotNull(Robolectric.buildActivity(ColorConverter.class).setup().get().findViewById(android.R.id.content));
		// Nothing is asserted for these two screens; they pass as long as setup does not throw.
		Robolectric.buildActivity(XMLViewer.class).setup();
		Robolectric.buildActivity(GradientLibrary.class).setup();
	}
}
