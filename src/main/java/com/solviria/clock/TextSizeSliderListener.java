/*
 * Saves the slider's integer position as the clock size. The wallpaper engine and the background
 * preview use it as the width and height for scaling the dial and hands.
 */
package com.solviria.clock;

import views.material.Slider;

import com.solviria.clock.util.PrefUtils;

class TextSizeSliderListener implements Slider.OnPositionChangeListener {
	TextSizeSliderListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	@Override
	public void onPositionChanged(final Slider slider, final float oldVal, final float newVal, final int oldPos, final int newPos) {
		PrefUtils.putIntPref(activity.getActivity(), "Indian Clock: PREF_TextSize", newPos);
	}
}
