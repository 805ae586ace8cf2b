/*
 * On each page selection in BGActivity, saves the current item under BG_ID_KEY, the key the
 * wallpaper engine and ClockActivity read. It then refreshes the arrows and may show an
 * interstitial. The scroll callbacks do nothing.
 */
package com.solviria.clock.SettingView;

import android.support.v4.view.ViewPager;

import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

class BackgroundPageListener implements ViewPager.OnPageChangeListener {

	BackgroundPageListener(BGActivity bgActivity) {
		activity = bgActivity;
	}

	final BGActivity activity;

	@Override
	public void onPageSelected(final int arg0) {
		PrefUtils.putIntPref(activity.getApplicationContext(), Constants.BG_ID_KEY,
				activity.viewPager.getCurrentItem());
		activity.updateArrows();
		activity.showInterstitialIfNeeded();
	}

	@Override
	public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(final int arg0) {

	}
}
