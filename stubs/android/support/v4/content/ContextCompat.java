// Stand-in for the Android support library's context compatibility helper, as this app calls it.
package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

public final class ContextCompat {

    private ContextCompat() {
    }

    /** The colour state list of the resource, themed where the platform allows. */
    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        return context.getResources().getColorStateList(resId);
    }
}
