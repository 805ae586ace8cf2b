/*
 * Handles BGActivity's previous and next arrows by moving its ViewPager one page; the pager's page
 * listener then handles the resulting page change.
 */
package com.solviria.clock.SettingView;

import android.view.View;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.india.independence.day.clock.R;

class ArrowClickListener implements View.OnClickListener {
	ArrowClickListener(BGActivity bgActivity) {
		activity = bgActivity;
	}

	final BGActivity activity;

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {

		case R.id.img_pre:
			try {
				activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
			} catch (Exception e) {

				e.printStackTrace();
			}
			break;

		case R.id.img_next:
			try {
				if (AppHelper.isNetworkAvailable(activity.getActivity())) {
					activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
				} else {
					// Offline, forward moves stop once the current item exceeds MAX_FREE_POSITION.
					// With a limit of 5, next moves from 5 to 6, but from 6 it shows the
					// connection message.
					if (activity.viewPager.getCurrentItem() > Constants.MAX_FREE_POSITION) {
						AppHelper.showMessage(activity.getActivity(),
								activity.getString(R.string.connection_required_for_more));
					} else {
						activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
					}
				}

			} catch (Exception e) {

				e.printStackTrace();
			}
			break;
		}

	}

}
