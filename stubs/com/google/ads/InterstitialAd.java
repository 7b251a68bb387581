// Stand-in for the ad service's fullscreen ad (the real service is not rebuilt here): it serves no
// ad, so every load answers its listener with NO_FILL and nothing is ever shown.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private AdListener listener;

	/**
	 * Both arguments are ignored, while the real ad uses them to request ads for that unit.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The request is ignored, and the failure is posted to the main looper rather than called
	 * inline, so it arrives only after loadAd returns.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) listener.onFailedToReceiveAd(InterstitialAd.this, AdRequest.ErrorCode.NO_FILL);
			}
		});
	}

	public void show() {
	}
}
