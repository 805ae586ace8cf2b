/*
 * Handles dashboard clicks by comparing the clicked view with the activity's button fields. Start
 * opens the system live-wallpaper chooser with MyWallpaperService preselected, disclaimer and
 * more-apps open dialogs, settings opens SettingActivity, and share shows a wait dialog and then
 * shares 200 ms later.
 */
package com.solviria.clock;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.solviria.clock.util.MoreAppsDialog;
import com.india.independence.day.clock.R;

class DashboardClickListener implements View.OnClickListener {

	final DashboardActivity activity;

	DashboardClickListener(DashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(v==activity.startButton)
		{
			// If the chooser cannot be launched, the error is printed and the click is ignored.
			try {
				Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(activity.getActivity(), MyWallpaperService.class));
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(v==activity.disclaimerButton){
			activity.rateDialog.showMessageDialog(activity.getActivity(), activity.getString(R.string.Disclaimer), activity.getString(R.string.Disclaimer_msg));
		}
		
		if(v==activity.settingButton){
			Intent intent = new Intent(activity.getActivity(), SettingActivity.class);
        	activity.startActivity(intent);
		}
		if(v==activity.shareButton){   
			activity.trackScreen("Indian Clock: Share");
			// The dialog is shown first; the Handler is created on the click's main thread, so
			// ShareDelayRunnable dismisses it there after 200 ms.
			activity.progressDialog2.show();									
			(new Handler()).postDelayed(new ShareDelayRunnable(this), 200);							
		}
		if(v==activity.moreAppsButton){	
			activity.trackScreen("Indian Clock: MoreApp");
			new MoreAppsDialog().showMoreAppsDialog(activity.getActivity());
		}
	}
}
