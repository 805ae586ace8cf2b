/*
 * Saves the slider's integer position as the clock's vertical offset. The wallpaper engine rereads
 * it on each frame and adds it to the y coordinate of the dial's center.
 */
package com.solviria.clock;

import views.material.Slider;

import com.solviria.clock.util.PrefUtils;

class ClockPosSliderListener implements Slider.OnPositionChangeListener {
	ClockPosSliderListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	@Override
	public void onPositionChanged(final Slider slider, final float oldVal, final float newVal, final int oldPos, final int newPos) {
		PrefUtils.putIntPref(activity.getActivity(), "Indian Clock: PREF_ClockPos", newPos);
	}
}
