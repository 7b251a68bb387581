/*
 * An ImageView twice as tall as it is wide: after the normal measure pass, the height is
 * recomputed from the measured width.
 */
package com.quanorel.library.view.ImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView_1x2 extends ImageView {

	public ImageView_1x2(Context ctx) {
		super(ctx);
	}

	public ImageView_1x2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageView_1x2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int mWidth = getMeasuredWidth();
		// A width of 150 gives a height of 300. The cast truncates any fraction of the float
		// product.
		int mHeight = (int) (mWidth * 2.0f);
		setMeasuredDimension(mWidth, mHeight);
	}

}
