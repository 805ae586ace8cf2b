// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.internal;

import android.os.IBinder;

/**
 * Wraps a binder as an acg whose asBinder() returns that binder.
 */
public final class ach implements acg {

    private final IBinder binder;

    private ach(IBinder binder) {
        this.binder = binder;
    }

    public static acg a(IBinder binder) {
        return new ach(binder);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
