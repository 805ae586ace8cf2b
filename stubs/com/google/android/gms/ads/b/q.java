// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what o writes: field 1 the flag, field 2 the binder.
 */
public final class q implements Parcelable.Creator<o> {

    @Override
    public final o createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            if (id == 1) {
                enabled = parcel.readInt() != 0;
            } else if (id == 2) {
                binder = parcel.readStrongBinder();
            } else {
                break;
            }
        }
        parcel.setDataPosition(end);
        return new o(enabled, binder);
    }

    @Override
    public final o[] newArray(int size) {
        return new o[size];
    }
}
