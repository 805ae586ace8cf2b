// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.b;

/**
 * The interstitial behind InterstitialAd. A load completes at once; showing the blank ad opens
 * and closes it at once.
 */
public final class adh {

    private AdListener adListener;
    private aao appEventListener;
    private b rewardListener;
    private String adUnitId;
    private boolean immersiveMode;
    private boolean autoPlay;
    private boolean loaded;

    public adh(Context context) {
    }

    public final void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void a(aao appEventListener) {
        this.appEventListener = appEventListener;
    }

    public final void a(b rewardListener) {
        this.rewardListener = rewardListener;
    }

    public final void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void a(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public final void b(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Loads: the blank ad is ready at once and the listener's a() is called. */
    public final void a(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.a();
        }
    }

    /** Whether an ad is loaded. */
    public final boolean a() {
        return loaded;
    }

    /** Whether a load is under way; never, since loads complete at once. */
    public final boolean b() {
        return false;
    }

    /** Shows the loaded ad, which opens and closes at once; does nothing when none is loaded. */
    public final void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener listener = adListener;
        if (listener != null) {
            listener.c();
            listener.b();
        }
    }
}
