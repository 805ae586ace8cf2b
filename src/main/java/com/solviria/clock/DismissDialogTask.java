/*
 * Runnable that dismisses SettingActivity's progressDialog3 and then shows the shared AdManager
 * interstitial.
 */
package com.solviria.clock;

import com.solviria.clock.util.AdManager;

class DismissDialogTask implements Runnable {
	DismissDialogTask(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	final SettingActivity activity;

	@Override
	public void run() {
		activity.progressDialog3.dismiss();
		AdManager.interstitialAd.show();
	}
}
