/*
 * Runs after the share click's delay: dismisses the dashboard's wait dialog, then starts sharing
 * through AppHelper.shareApp.
 */
package com.solviria.clock;

import com.solviria.clock.util.AppHelper;

class ShareDelayRunnable implements Runnable {

	final DashboardClickListener buttonListener;

	ShareDelayRunnable(DashboardClickListener buttonListener) {
		this.buttonListener = buttonListener;
	}

	@Override
	public void run() {
		buttonListener.activity.progressDialog2.dismiss();
		AppHelper.shareApp(buttonListener.activity.getActivity());											
	}
}
