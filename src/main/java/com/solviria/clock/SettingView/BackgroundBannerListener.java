/*
 * Makes visible the banner container, which BGActivity hides when offline, once an ad loads; the
 * failure, open and close events change nothing.
 */
package com.solviria.clock.SettingView;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

class BackgroundBannerListener extends AdListener {
	BackgroundBannerListener(BGActivity bgActivity, LinearLayout linearLayout) {
		activity = bgActivity;
		layout = linearLayout;
	}

	final BGActivity activity;

	final LinearLayout layout;

	@Override
	public void onAdLoaded() {
		layout.setVisibility(LinearLayout.VISIBLE);
	}
	
	@Override
	public void onAdFailedToLoad(int arg0) {

	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdOpened() {

	}

}
