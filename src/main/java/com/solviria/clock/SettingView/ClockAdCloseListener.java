package com.solviria.clock.SettingView;

import com.google.android.gms.ads.AdListener;

class ClockAdCloseListener extends AdListener
{


    /**
     * Asks the activity for the next interstitial each time onAdClosed() fires.
     */
    @Override
    public void onAdClosed()
    {
        activity.requestInterstitial();
    }

    final ClockActivity activity;

    ClockAdCloseListener(ClockActivity clockactivity)
    {
        activity = clockactivity;
    }
}
