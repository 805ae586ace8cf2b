package com.solviria.clock.SettingView;

import com.google.android.gms.ads.AdListener;

class ClockAdCloseListener extends AdListener
{


    /**
     * Asks the activity for the next interstitial each time b() fires.
     */
    @Override
    public void b()
    {
        activity.requestInterstitial();
    }

    final ClockActivity activity;

    ClockAdCloseListener(ClockActivity clockactivity)
    {
        activity = clockactivity;
    }
}
