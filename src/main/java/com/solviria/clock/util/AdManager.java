/*
 * Holds one app-wide ad request and one interstitial ad in static fields. Each is built on the
 * first init call and reused afterwards. Screens call the init methods before showing ads, and the
 * dismiss tasks read interstitialAd directly.
 */
package com.solviria.clock.util;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.india.independence.day.clock.R;

public class AdManager
{

    public AdManager()
    {
    }

    public static void initAdRequest(Activity activity)
    {
        try
        {
            if(adRequest == null)
                adRequest = (new AdRequest.Builder()).addTestDevice("YOUR_TEST_DEVICE_ID").build();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public static void initInterstitialAd(Activity activity)
    {
        try
        {
            // The first activity passed in creates the ad, and later calls with other activities
            // leave it unchanged.
            if(interstitialAd == null)
            {
                interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(activity.getResources().getString(R.string.int_ad_unit_id));
            }
        }
        catch(Resources.NotFoundException notfoundexception)
        {
            notfoundexception.printStackTrace();
            return;
        }
        catch(Exception exception)
        {
            // Other failures are printed and swallowed, so callers get no sign that setup failed.
            exception.printStackTrace();
        }
    }

    public static InterstitialAd interstitialAd = null;
    public static AdRequest adRequest = null;

}
