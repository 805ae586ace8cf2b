package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.aao;
import com.google.android.gms.internal.InterstitialAdDelegate;

/**
 * Every call is forwarded to the single delegate created in the constructor, so this class keeps no
 * state of its own.
 */
public final class InterstitialAd {

    private final InterstitialAdDelegate delegate;

    public InterstitialAd(Context context) {
        this.delegate = new InterstitialAdDelegate(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    /**
     * Sets the listener; a listener that also implements {@link aao} is registered
     * as such too, and a null listener clears that registration.
     */
    public final void setAdListener(AdListener adListener) {
        this.delegate.setAdListener(adListener);
        // A listener that is not an aao leaves any earlier aao registration in place.
        if (adListener != null && (adListener instanceof aao)) {
            this.delegate.setAppEventListener((aao) adListener);
        } else if (adListener == null) {
            this.delegate.setAppEventListener(null);
        }
    }

    /**
     * adRequest must be non-null; its a() result is what gets forwarded.
     */
    public final void loadAd(AdRequest adRequest) {
        this.delegate.loadAd(adRequest.a());
    }

    public final void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.delegate.setRewardedVideoAdListener(listener);
    }

    public final void setAdUnitId(String adUnitId) {
        this.delegate.setAdUnitId(adUnitId);
    }

    public final void setImmersiveMode(boolean immersiveModeEnabled) {
        this.delegate.setImmersiveMode(immersiveModeEnabled);
    }

    public final boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    public final void setAutoPlay(boolean autoPlayEnabled) {
        this.delegate.setAutoPlay(autoPlayEnabled);
    }

    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    public final void show() {
        this.delegate.show();
    }
}
