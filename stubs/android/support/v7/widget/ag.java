// Stand-in for the Android support library's drawable manager, as this app calls it.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ag {

    private static ag instance;

    private ag() {
    }

    /** The one instance. */
    public static synchronized ag a() {
        if (instance == null) {
            instance = new ag();
        }
        return instance;
    }

    /** The drawable of the resource. */
    public Drawable a(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 21) {
            return context.getDrawable(resId);
        }
        return context.getResources().getDrawable(resId);
    }
}
