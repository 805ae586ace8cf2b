/*
 * Reacts to a newly selected clock page by saving its index as the chosen clock. It then asks the
 * activity to refresh its arrows and to decide whether to show an interstitial.
 */
package com.solviria.clock.SettingView;

import android.support.v4.view.ViewPager;

import com.solviria.clock.util.Constants;
import com.solviria.clock.util.Logger;
import com.solviria.clock.util.PrefUtils;

class ClockPageListener
    implements ViewPager.OnPageChangeListener
{

    @Override
    public void onPageSelected(int i)
    {
        Logger.log("onPageSelected position", "=" + i);
        // The saved index is read back from the pager, not taken from i. With 12 dials, pages 0
        // through 11 all pass this check.
        if(activity.viewPager.getCurrentItem() <= Constants.DIAL_IMAGES.length - 1)
            PrefUtils.putIntPref(activity.getApplicationContext(), Constants.CLOCK_ID_KEY, activity.viewPager.getCurrentItem());
        else
            Logger.log("position else", "=" + i);
        activity.updateArrows();
        activity.showInterstitialIfNeeded();
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    final ClockActivity activity;

    ClockPageListener(ClockActivity clockactivity)
    {
        activity = clockactivity;
    }
}
