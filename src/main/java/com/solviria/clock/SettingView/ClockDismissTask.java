/*
 * Dismisses the clock screen's progress dialog and then shows the shared interstitial, which
 * AdManager.initInterstitialAd must already have created.
 */
package com.solviria.clock.SettingView;

import com.solviria.clock.util.AdManager;

class ClockDismissTask implements Runnable
{

    @Override
    public void run()
    {
        activity.progressDialog5.dismiss();
        AdManager.interstitialAd.show();
    }

    final ClockActivity activity;

    ClockDismissTask(ClockActivity clockactivity)
    {
        activity = clockactivity;
    }
}
