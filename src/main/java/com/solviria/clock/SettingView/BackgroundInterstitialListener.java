package com.solviria.clock.SettingView;

import com.google.android.gms.ads.AdListener;

class BackgroundInterstitialListener extends AdListener {
	BackgroundInterstitialListener(BGActivity bgActivity) {
		activity = bgActivity;
	}

	final BGActivity activity;

	/**
	 * Each onAdClosed() callback requests a fresh interstitial through the activity.
	 */
	@Override
	public void onAdClosed() {
		activity.requestInterstitial();
	}
}
