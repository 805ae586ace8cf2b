// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Reads the header written by SafeParcelWriter.
 */
public final class SafeParcelReader {

    private SafeParcelReader() {
    }

    /** Reads the header; returns the position where the body ends. */
    public static int validateObjectHeader(Parcel parcel) {
        if (parcel.readInt() != SafeParcelWriter.MARKER) {
            throw new IllegalArgumentException("Not a safe parcel at " + (parcel.dataPosition() - 4));
        }
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }
}
