/*
 * Routes clicks on SettingActivity's rows by comparing the clicked view with the activity's layout
 * fields by identity. Two rows open the clock and background pickers; the others rate, share, list
 * more apps, open the live wallpaper chooser or reset the settings. A view that matches none does
 * nothing, and any exception is printed and ends the click.
 */
package com.solviria.clock;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.solviria.clock.SettingView.BGActivity;
import com.solviria.clock.SettingView.ClockActivity;
import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.MoreAppsDialog;

class SettingClickListener implements View.OnClickListener {
	SettingClickListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	@Override
	public void onClick(View clickedView) {
		try {
			Intent intent;

			if (clickedView == activity.clockLayout) {

				intent = new Intent(activity.getActivity(), ClockActivity.class);
				activity.startActivity(intent);

			} else if (clickedView == activity.backgroundLayout) {

				intent = new Intent(activity.getActivity(), BGActivity.class);
				activity.startActivity(intent);

			}

			else if (clickedView == activity.rateLayout) {
				AppHelper.rateApp(activity.getActivity());

			} else if (clickedView == activity.shareLayout) {
				AppHelper.shareApp(activity.getActivity());

			} else if (clickedView == activity.moreAppLayout) {
				new MoreAppsDialog().showMoreAppsDialog(activity.getActivity());

			} else if (clickedView == activity.setWallpaperLayout) {
				// Asks the system live wallpaper chooser to preselect MyWallpaperService; a
				// failure, such as no activity handling the action, is only printed.
				try {
					intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity.getActivity(),
							MyWallpaperService.class));
					activity.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Reset button clicked
			else if (clickedView == activity.resetButton) {
				activity.resetSettings();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
