/*
 * Carries a boolean flag and an optional binder-backed acg across a Parcel. The constructor wraps
 * a non-null IBinder through ach.a, and writeToParcel writes the flag as field 1 and that object's
 * binder as field 2 inside a safe-parcel object header, with the CREATOR q rebuilding instances.
 */
package com.google.android.gms.ads.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.acg;
import com.google.android.gms.internal.ach;
import com.google.android.gms.internal.arl;

@arl
public final class o extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new q();
    private final boolean a;
    private final acg b;

    o(boolean enabled, IBinder binder) {
        this.a = enabled;
        // A null binder leaves b null, and writeToParcel then writes a null binder for field 2.
        this.b = binder != null ? ach.a(binder) : null;
    }

    public final boolean a() {
        return a;
    }

    public final acg b() {
        return b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, a());
        SafeParcelWriter.writeIBinder(parcel, 2, b == null ? null : b.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
