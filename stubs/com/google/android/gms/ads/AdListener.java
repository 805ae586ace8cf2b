// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads;

/**
 * Ad events; every method is empty for subclasses to override.
 */
public abstract class AdListener {

    /** The ad has loaded. */
    public void a() {
    }

    /** The ad has closed. */
    public void b() {
    }

    /** The ad has opened. */
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
