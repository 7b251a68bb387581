/*
 * An ImageView three times as tall as it is wide: after the normal measure pass, the height spec's
 * result is discarded for width times three.
 */
package com.quanorel.library.view.ImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView_1x3 extends ImageView {

	public ImageView_1x3(Context ctx) {
		super(ctx);
	}

	public ImageView_1x3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageView_1x3(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int mWidth = getMeasuredWidth();
		// A width of 101 gives a height of 303. The parent's height limit is not consulted here.
		int mHeight = (int) (mWidth * 3.0f);
		setMeasuredDimension(mWidth, mHeight);
	}

}
