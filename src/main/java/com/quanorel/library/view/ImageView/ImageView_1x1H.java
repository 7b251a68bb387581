package com.quanorel.library.view.ImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView_1x1H extends ImageView {

	public ImageView_1x1H(Context ctx) {
		super(ctx);
	}

	public ImageView_1x1H(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageView_1x1H(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width is taken from the measured height: 300 px high measures 300x300 whatever width spec
		// applies.
		int mHeight = getMeasuredHeight();
		int mWidth = mHeight;
		setMeasuredDimension(mWidth, mHeight);
	}

}
