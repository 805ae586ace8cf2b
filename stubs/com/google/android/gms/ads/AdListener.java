// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads;

/**
 * Ad events; every method is empty for subclasses to override.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
