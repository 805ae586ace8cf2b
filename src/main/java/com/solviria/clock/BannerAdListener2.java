/*
 * Ad listener for the banner on SettingActivity: when an ad loads it makes the banner's container
 * layout visible, and the failure, open and close events do nothing.
 */
package com.solviria.clock;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

class BannerAdListener2 extends AdListener {

	BannerAdListener2(SettingActivity settingActivity, LinearLayout linearLayout) {
		activity = settingActivity;
		layout = linearLayout;
	}

	final SettingActivity activity;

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
