// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * The interstitial behind InterstitialAd. A load completes at once; showing the blank ad opens
 * and closes it at once.
 */
public final class InterstitialAdDelegate {

    private AdListener adListener;
    private aao appEventListener;
    private RewardedVideoAdListener rewardListener;
    private String adUnitId;
    private boolean immersiveMode;
    private boolean autoPlay;
    private boolean loaded;

    public InterstitialAdDelegate(Context context) {
    }

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void setAppEventListener(aao appEventListener) {
        this.appEventListener = appEventListener;
    }

    public final void setRewardedVideoAdListener(RewardedVideoAdListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** The blank ad is ready at once and the listener hears it has loaded. */
    public final void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public final boolean isLoaded() {
        return loaded;
    }

    /** Never true, since loads complete at once. */
    public final boolean isLoading() {
        return false;
    }

    /** Shows the loaded ad, which opens and closes at once; does nothing when none is loaded. */
    public final void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
