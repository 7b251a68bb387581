/*
 * Shows the splash layout with an endlessly repeating icon animation while a background thread
 * waits about two seconds, then opens MainScreen and closes this activity unless it is already
 * finishing.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashScreen extends Activity 
{
	Thread preload;
	private Animation preloader_animator;
	private ImageView preloader;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView (R.layout.splashscreen);
		
		//Removes notifications bar
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		final Intent ms_intent = new Intent(this,MainScreen.class);
		
		//Thread under pre-loading running
		preload = new Thread()
		{
			@Override
			public void run() 
			{
				try
				{
					synchronized(this)
					{
						// Waits on the thread object itself; an interrupt just ends the wait
						// early, and the main screen still opens.
						wait(2000);
					}
				}
				catch (InterruptedException e)
				{
				}
				// Left with Back meanwhile: the main screen is not opened.
				if (isFinishing()) return;
				startActivity(ms_intent);
				// Finishing removes the splash from the back stack, so Back from MainScreen does
				// not return here.
				finish();
			}
		};
		
		preload.start();
		
		//animation load
		  preloader_animator = AnimationUtils.loadAnimation(this, R.anim.preloader_animator);
		  // Repeats until the activity goes away.
		  preloader_animator.setRepeatCount(Animation.INFINITE);
	        
	     //Set animation at preloader icon
	      preloader = (ImageView) findViewById(R.id.preloader);
	      preloader.startAnimation(preloader_animator);
	
	
	}
}
