/*
 * Handles clicks on the sixth dashboard tile: looks up the package name in dash_app_package_6 and
 * opens that app with AppHelper.openApp.
 */
package com.solviria.clock;

import android.view.View;

import com.solviria.clock.util.AppHelper;
import com.india.independence.day.clock.R;

class AppSixClickListener implements View.OnClickListener {

	final DashboardActivity activity;

	AppSixClickListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		String packageName = activity.getResources().getString(R.string.dash_app_package_6);
		
		AppHelper.openApp(activity.getActivity(), packageName);
	}
}
