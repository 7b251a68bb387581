/*
 * A FrameLayout with no content of its own: on creation it inflates the divider_light_lay layout
 * into itself.
 */
package com.quanorel.library.view.Divider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quanorel.library.view.R;

public class Divider_Light extends FrameLayout {

	public Divider_Light(Context context) {
		super(context);
		init();
	}
	
	public Divider_Light(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Divider_Light(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * Each constructor calls this after super, so the layout is added once per instance. A second
	 * call would attach another copy.
	 */
	public void init(){
			inflate(getContext(), R.layout.divider_light_lay, this);
	}
}
