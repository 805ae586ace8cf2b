// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes a parcel as a header (marker, body length) followed by fields, each an int id and a value.
 */
public final class SafeParcelWriter {

    static final int MARKER = 0x5AFE;

    private SafeParcelWriter() {
    }

    /** Writes the header with a placeholder length; returns where the body starts. */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(MARKER);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id);
        parcel.writeInt(value ? 1 : 0);
    }

    /** A null binder is written as null when writeNull is set, and left out otherwise. */
    public static void writeIBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        parcel.writeStrongBinder(binder);
    }

    /** Patches the body length into the header written by beginObjectHeader. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
