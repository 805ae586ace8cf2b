// Stand-in for the Android support library's cached colour state list entry, as this app calls it.
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/** A parsed colour state list and the configuration it was parsed under. */
public final class ColorStateListCacheEntry {

    public final ColorStateList value;
    public final Configuration configuration;

    public ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
        this.value = value;
        this.configuration = configuration;
    }
}
