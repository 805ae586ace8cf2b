package com.solviria.clock.SettingView;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * The ad container stays as it was until onAdLoaded() runs, so a failed load changes nothing.
 */
class ClockAdListener extends AdListener
{

    @Override
    public void onAdLoaded()
    {
        layout.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }

    @Override
    public void onAdClosed()
    {
    }

    @Override
    public void onAdOpened()
    {
    }

    final ClockActivity activity;
    final LinearLayout layout;

    ClockAdListener(ClockActivity clockactivity, LinearLayout linearlayout)
    {
        activity = clockactivity;
        layout = linearlayout;
    }
}
