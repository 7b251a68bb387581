/*
 * An ImageView a third as tall as it is wide: the height is recomputed from the measured width
 * after the normal measure pass.
 */
package com.quanorel.library.view.ImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView_3x1 extends ImageView {

	public ImageView_3x1(Context ctx) {
		super(ctx);
	}

	public ImageView_3x1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageView_3x1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int mWidth = getMeasuredWidth();
		// A width of 100 gives 33.33, which the int cast truncates to 33.
		int mHeight = (int) (mWidth / 3.0f);
		setMeasuredDimension(mWidth, mHeight);
	}

}
