/*
 * Shows the about screen full screen with a fade transition, and swaps the action bar's home icon
 * and title for a custom view that shows the activity title beside the help icon.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class About extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
		setActionBar();
	}
	
	/**
	 * Runs only on API 11 and up, where getActionBar exists. The inflated view has no parent, so
	 * it is attached only through setCustomView, and it stays hidden until custom display is
	 * enabled on the last line.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setActionBar()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			ActionBar ab = getActionBar();
			ab.setDisplayShowHomeEnabled(false);
			ab.setDisplayShowTitleEnabled(false);
			LayoutInflater mInflater = LayoutInflater.from(this);
			View v = mInflater.inflate(R.layout.actionbar, null);
			TextView title = (TextView)v.findViewById(R.id.ab_title);
			title.setText(getTitle());
			ImageView icon = (ImageView)v.findViewById(R.id.ab_icon);
			icon.setImageResource(R.drawable.help_icon);
			ab.setCustomView(v);
			ab.setDisplayShowCustomEnabled(true);
		}
	}
}
