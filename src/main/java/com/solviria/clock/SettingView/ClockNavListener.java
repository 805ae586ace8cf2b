/*
 * Handles the previous and next arrows on the clock picker by moving the shared ViewPager one
 * page. Forward moves are limited when no network is available.
 */
package com.solviria.clock.SettingView;

import android.view.View;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.india.independence.day.clock.R;

class ClockNavListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.img_pre:
            try
            {
                // On the first page this asks for page -1, which ViewPager clamps to page 0.
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
            break;

        case R.id.img_next:
            try
            {
                if(AppHelper.isNetworkAvailable(activity.getActivity()))
                {
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                } else
                {
                    // Without a connection only the first clocks can be browsed
                    if(activity.viewPager.getCurrentItem() > Constants.MAX_FREE_POSITION)
                    {
                        // Offline, a forward move is still allowed from page 6 to page 7, but from
                        // page 7 or later this message shows and the pager stays put.
                        AppHelper.showMessage(activity.getActivity(), activity.getString(R.string.connection_required_for_more));
                        return;
                    }
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                }
            }
            catch(Exception exception1)
            {
                exception1.printStackTrace();
            }
            break;

        default:
            break;
        }
    }

    final ClockActivity activity;

    ClockNavListener(ClockActivity clockactivity)
    {
        activity = clockactivity;
    }
}
