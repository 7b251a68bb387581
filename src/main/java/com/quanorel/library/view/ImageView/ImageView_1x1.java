/*
 * An ImageView forced to a square: the normal measure pass runs first, then the height is replaced
 * with the measured width.
 */
package com.quanorel.library.view.ImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView_1x1 extends ImageView {

	public ImageView_1x1(Context ctx) {
		super(ctx);
	}

	public ImageView_1x1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageView_1x1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int mWidth = getMeasuredWidth();
		// A view measured 400 px wide becomes 400x400, whatever height spec it was given.
		int mHeight = mWidth;
		setMeasuredDimension(mWidth, mHeight);
	}

}
