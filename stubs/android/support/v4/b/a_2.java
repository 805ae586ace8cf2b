// Stand-in for the Android support library's context compatibility helper, as this app calls it.
package android.support.v4.b;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;

public final class a_2 {

    private a_2() {
    }

    /** The colour state list of the resource, themed where the platform allows. */
    public static ColorStateList b(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        return context.getResources().getColorStateList(resId);
    }
}
