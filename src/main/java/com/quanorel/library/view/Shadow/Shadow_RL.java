/*
 * A FrameLayout whose only content is the shadow_lay_rl layout, which it inflates into itself when
 * constructed.
 */
package com.quanorel.library.view.Shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quanorel.library.view.R;

public class Shadow_RL extends FrameLayout {

	public Shadow_RL(Context context) {
		super(context);
		init();
	}
	
	public Shadow_RL(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Shadow_RL(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * This runs from every constructor after super, so the layout is attached once. Calling it
	 * again would add a duplicate.
	 */
	public void init(){
			inflate(getContext(), R.layout.shadow_lay_rl, this);
	}
}
