/*
 * Stores the switch state under SECOND_ANIM_KEY. The wallpaper engine reads it (default false)
 * and, when true, sweeps the second hand using milliseconds instead of stepping once per second;
 * the listener then requests an interstitial.
 */
package com.solviria.clock;

import views.material.Switch;

import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

class SecondHandSwitchListener implements Switch.OnCheckedChangeListener {
	SecondHandSwitchListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	@Override
	public void onCheckedChanged(final Switch arg0, final boolean isChecked) {
		PrefUtils.putBooleanPref(activity.getActivity(), Constants.SECOND_ANIM_KEY, isChecked);
		activity.showInterstitial();
	}
}
