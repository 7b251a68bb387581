/*
 * Runs the home screen. It records a screen view and a device-info event with Google Analytics,
 * and wires four buttons to the tools screen, the help screen, the about screen and a store page,
 * logging clicks on three of them. It also keeps a launch counter in shared preferences: readPrefs
 * reads it and setPrefs advances it on each onCreate. A rating prompt opens on selected counts
 * until rated is true. Pressing back opens an exit screen instead of closing this activity.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.quanorel.developer_tools.appstyler_lite.dialogs.Exit;
import com.quanorel.developer_tools.appstyler_lite.dialogs.Rate;

public class MainScreen extends Activity
{	
	public ImageButton btn_tools;
	public ImageButton btn_prefs;
	
	private Button tape_about;
	public Button get_pro;
	
	/**
	 * Static references set in onCreate; setPrefs depends on ctx, so it must not be called before
	 * a MainScreen has been created.
	 */
	public static Activity main_screen;
	public static SharedPreferences startup_prefs;
	public static Context ctx;
	public static boolean rated;
	/**
	 * Holds the count read at this launch; setPrefs stores it plus one for the next launch.
	 */
	static int READEDCOUNT;
	public EasyTracker tracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		overridePendingTransition(R.anim.mainscreen_fade_in, R.anim.splashscreen_fade_out);
		tracker = EasyTracker.getInstance(this);
		tracker.set("&cd", "MainScreen");
		tracker.send(MapBuilder.createAppView().build());
		// The label joins brand, model and SDK level with pipes, for example "BRAND  |  MODEL  |
		// 19".
		tracker.send(MapBuilder.createEvent("Device Info", "Get Device Information", ""+Build.BRAND+"  |  "+Build.MODEL+"  |  "+Build.VERSION.SDK_INT, null).build());
		ctx = this;
		main_screen = this;
		btn_tools = (ImageButton)findViewById(R.id.btn_tools);
		btn_prefs = (ImageButton)findViewById(R.id.btn_prefs);
		tape_about = (Button)findViewById(R.id.tape_about);
		get_pro = (Button)findViewById(R.id.get_pro_);
		
		final Intent tools = new Intent(MainScreen.this, Tools.class);
		final Intent preferences = new Intent(MainScreen.this, AppPreferences.class);
		final Intent about = new Intent(MainScreen.this, About.class);
		final Intent google_play = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quanorel.developer_tools.appstyler"));

		get_pro.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(google_play);
				tracker.send(MapBuilder.createEvent("StyleSplash", "ButtonClick", "Get PRO", null).build());
			}
		});
		
		tape_about.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(about);
			}
		});
		
		btn_tools.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(tools);
				tracker.send(MapBuilder.createEvent("StyleSplash", "ButtonClick", "Tools", null).build());
			}
		});
		
		btn_prefs.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(preferences);
				tracker.send(MapBuilder.createEvent("StyleSplash", "ButtonClick", "Help", null).build());
			}
		});
		readPrefs();
		setPrefs();
	}
	
	public static void setPrefs()
	{
		// Writes to the file named "MainScreen" and commits synchronously, so the new count is
		// stored when this returns. rated is saved as the static field currently holds it.
		startup_prefs = ctx.getSharedPreferences("MainScreen", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = startup_prefs.edit();
		editor.putInt("index", READEDCOUNT + 1);
		editor.putBoolean("rated", rated);
		editor.commit();
	}
	
	void readPrefs()
	{
		startup_prefs = getPreferences(MODE_PRIVATE);
		READEDCOUNT = startup_prefs.getInt("index", 1);
		rated = startup_prefs.getBoolean("rated", false);
		// With the default of 1, the first launch reads 1 and stores 2. The prompt then appears on
		// the 2nd, 4th and 8th onCreate while rated stays false, and since counting is per
		// onCreate, a recreated activity counts too.
		if ((READEDCOUNT == 2 || READEDCOUNT == 4 || READEDCOUNT == 8) && !rated)
		{
			Intent rate = new Intent(MainScreen.this, Rate.class);
			startActivity(rate);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// super is not called, so back never finishes this activity here; the Exit screen opens
		// each time instead.
		Intent exit = new Intent(MainScreen.this, Exit.class);
		startActivity(exit);
	}
	
	/**
	 * Paired with activityStop in onStop so the tracker sees each of this screen's visible spans.
	 */
	@Override
	protected void onStart()
	{
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	protected void onStop()
	{
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
}
