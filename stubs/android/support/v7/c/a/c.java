// Stand-in for the Android support library's cached colour state list entry, as this app calls it.
package android.support.v7.c.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/** A parsed colour state list and the configuration it was parsed under. */
final class c {

    final ColorStateList a;
    final Configuration b;

    c(ColorStateList value, Configuration configuration) {
        a = value;
        b = configuration;
    }
}
