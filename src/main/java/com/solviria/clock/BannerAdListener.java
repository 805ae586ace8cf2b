/*
 * When an ad loads, moves the dashboard's banner AdView into the given frame after clearing
 * whatever the frame held; the close, open and load-failure callbacks do nothing.
 */
package com.solviria.clock;

import android.widget.FrameLayout;

class BannerAdListener extends com.google.android.gms.ads.AdListener {

	final DashboardActivity activity;
	final FrameLayout container;

	BannerAdListener(DashboardActivity activity, FrameLayout fl_p) {
		this.activity = activity;
		this.container=fl_p;
	}	

	@Override
	public void onAdLoaded() {
		try{
			container.removeAllViews();
		}
		catch(Exception e)
		{

		}
		container.addView(activity.adView);
	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdOpened() {

	}

	@Override
	public void onAdFailedToLoad(int i) {
	}

}
