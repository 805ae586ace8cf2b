package com.solviria.clock.SettingView;

import com.solviria.clock.util.AdManager;

class BGDismissTask implements Runnable
{
    final BGActivity activity;

    BGDismissTask(BGActivity bgactivity)
    {
        activity = bgactivity;
    }

    /**
     * Needs AdManager.initInterstitialAd to have run first, because the shared field starts null.
     */
    @Override
    public void run()
    {
        activity.progressDialog4.dismiss();
        AdManager.interstitialAd.show();
    }
}
