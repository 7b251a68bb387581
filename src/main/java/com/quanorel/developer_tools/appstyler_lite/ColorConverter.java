/*
 * Shows the color converter layout full screen with the app's fade transition; no views or
 * listeners are wired here.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class ColorConverter extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_converter);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
	}
}
