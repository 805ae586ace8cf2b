package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b;
import com.google.android.gms.common.internal.z;
import com.google.android.gms.internal.aao;
import com.google.android.gms.internal.adh;

/**
 * Every call is forwarded to the single adh created in the constructor, so this class keeps no
 * state of its own.
 */
public final class InterstitialAd {

    private final adh a;

    public InterstitialAd(Context context) {
        this.a = new adh(context);
        z.a(context, "Context cannot be null");
    }

    /**
     * Sets the listener; a listener that also implements {@link aao} is registered
     * as such too, and a null listener clears that registration.
     */
    public final void a(AdListener adListener) {
        this.a.a(adListener);
        // A listener that is not an aao leaves any earlier aao registration in place.
        if (adListener != null && (adListener instanceof aao)) {
            this.a.a((aao) adListener);
        } else if (adListener == null) {
            this.a.a((aao) null);
        }
    }

    /**
     * adRequest must be non-null; its a() result is what gets forwarded.
     */
    public final void a(AdRequest adRequest) {
        this.a.a(adRequest.a());
    }

    public final void a(b listener) {
        this.a.a(listener);
    }

    public final void a(String adUnitId) {
        this.a.a(adUnitId);
    }

    public final void a(boolean immersiveModeEnabled) {
        this.a.a(immersiveModeEnabled);
    }

    public final boolean a() {
        return this.a.a();
    }

    public final void b(boolean autoPlayEnabled) {
        this.a.b(autoPlayEnabled);
    }

    public final boolean b() {
        return this.a.b();
    }

    public final void c() {
        this.a.c();
    }
}
