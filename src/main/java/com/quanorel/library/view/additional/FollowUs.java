/*
 * A FrameLayout that inflates the follow_us layout and turns three of its image buttons into
 * links. init registers this view as each button's click listener. onClick then maps the clicked
 * button's id to a VIEW intent for one of three fixed web addresses and starts it from the hosting
 * Activity.
 */
package com.quanorel.library.view.additional;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.quanorel.library.view.R;

public class FollowUs extends FrameLayout implements View.OnClickListener{
 
	public FollowUs(Context context) {
		super(context);
		init();
	}
	
	public FollowUs(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FollowUs(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * The lookups must follow inflate, because the buttons exist only once the layout is attached.
	 * If an id is absent, the button is null and setOnClickListener throws.
	 */
	public void init(){
			inflate(getContext(), R.layout.follow_us, this);
			
			ImageButton google = (ImageButton) findViewById(R.id.follow_google);
			ImageButton facebook = (ImageButton) findViewById(R.id.follow_facebook);
			ImageButton vk = (ImageButton) findViewById(R.id.follow_vk);
			
			google.setOnClickListener(this);
			facebook.setOnClickListener(this);
			vk.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each click builds all three intents, and the id check below chooses which one to start.
		// With an http(s) Uri, ACTION_VIEW leaves the choice of handling app to the system.
		Uri google = Uri.parse("https://plus.google.com/u/0/100000000000000000000/posts");
		Uri facebook = Uri.parse("https://www.facebook.com/examplestudio?skip_nax_wizard=true&ref_type=logout_gear");
		Uri vk = Uri.parse("http://vk.com/example_studio");
		
		Intent google_intent = new Intent(Intent.ACTION_VIEW, google);
		Intent facebook_intent =new Intent(Intent.ACTION_VIEW, facebook);
		Intent vk_intent =new Intent(Intent.ACTION_VIEW, vk);
		
		// The context must be an Activity or the cast throws on click; ids other than the three
		// buttons start nothing.
		// Compared with if, not switch: a library's resource ids are not constants.
		int id = v.getId();
		
		if(id == R.id.follow_google){
			  ((Activity) getContext()).startActivity(google_intent);
		
		}else if(id == R.id.follow_facebook){
			  ((Activity) getContext()).startActivity(facebook_intent);
		
		}else if(id == R.id.follow_vk){
			  ((Activity) getContext()).startActivity(vk_intent);
		}
		
	}
	
}
