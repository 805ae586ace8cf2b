package com.solviria.clock;

import com.google.android.gms.ads.a_2;

class InterstitialCloseListener extends a_2 {
	InterstitialCloseListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	/**
	 * Each b() callback makes the activity load a fresh interstitial.
	 */
	@Override
	public void b() {

		activity.loadInterstitial();

	}
}
