package com.solviria.clock;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
	InterstitialCloseListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	/**
	 * Each onAdClosed() callback makes the activity load a fresh interstitial.
	 */
	@Override
	public void onAdClosed() {

		activity.loadInterstitial();

	}
}
