/*
 * Stores the switch state under SECOND_HAND_KEY, which the wallpaper engine reads (default true)
 * to decide whether to draw the second hand. It then asks SettingActivity to show an interstitial.
 */
package com.solviria.clock;

import views.material.Switch;

import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

class ClockSwitchListener implements Switch.OnCheckedChangeListener {
	ClockSwitchListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	@Override
	public void onCheckedChanged(final Switch arg0, final boolean isChecked) {
		PrefUtils.putBooleanPref(activity.getActivity(), Constants.SECOND_HAND_KEY, isChecked);
		activity.showInterstitial();
	}
}
