/*
 * Resolves a ColorStateList by resource id, and through b() a Drawable via
 * AppCompatDrawableManager. Below API 23, a() checks a per-Context cache first. On a miss it
 * inflates the XML with the Context's theme through AppCompatColorStateListInflater and caches the
 * result, and it falls back to ContextCompat when inflation returns null. From API 23 on it calls
 * Context.getColorStateList directly. Each cache entry keeps the Configuration it was built under
 * and is dropped once that Configuration no longer matches.
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatColorStateListInflater;
import android.support.v7.content.res.ColorStateListCacheEntry;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class b {
    /**
     * One TypedValue per thread, reused by isColorInt() so each lookup does not allocate.
     */
    private static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal();

    /**
     * Weak keys let a Context's cache go once the Context is collected; all access holds
     * sColorStateCacheLock.
     */
    private static final WeakHashMap sColorStateCaches = new WeakHashMap(0);

    private static final Object sColorStateCacheLock = new Object();

    /**
     * Below M the order matters: the cache is checked before any parsing, and only a non-null
     * inflation result is cached, so a plain color id or a failed parse reaches ContextCompat on
     * every call.
     */
    public static ColorStateList a(Context context, int resId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ColorStateList csl = getCachedColorStateList(context, resId);
            if (csl != null) {
                return csl;
            }
            csl = inflateColorStateList(context, resId);
            if (csl != null) {
                addColorStateListToCache(context, resId, csl);
                return csl;
            }
            return ContextCompat.getColorStateList(context, resId);
        }
        return context.getColorStateList(resId);
    }

    /**
     * Returns this thread's reusable TypedValue, creating it on first use; each caller overwrites
     * it, so its contents hold only until the next call on the same thread.
     */
    private static TypedValue getTypedValue() {
        TypedValue tv = (TypedValue) TL_TYPED_VALUE.get();
        if (tv == null) {
            tv = new TypedValue();
            TL_TYPED_VALUE.set(tv);
        }
        return tv;
    }

    private static void addColorStateListToCache(Context context, int resId, ColorStateList value) {
        synchronized (sColorStateCacheLock) {
            SparseArray entries = (SparseArray) sColorStateCaches.get(context);
            if (entries == null) {
                entries = new SparseArray();
                sColorStateCaches.put(context, entries);
            }
            // The entry records the Configuration current now; SparseArray.append falls back to an
            // ordinary put when resId is not larger than the keys already stored.
            entries.append(resId, new ColorStateListCacheEntry(value, context.getResources().getConfiguration()));
        }
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // A color literal has no XML to parse, so returning null sends a() to its framework
        // fallback.
        if (isColorInt(context, resId)) {
            return null;
        }
        ColorStateList csl = null;
        Resources r = context.getResources();
        XmlResourceParser parser = r.getXml(resId);
        try {
            csl = AppCompatColorStateListInflater.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        }
        return csl;
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (sColorStateCacheLock) {
            SparseArray<ColorStateListCacheEntry> entries = (SparseArray) sColorStateCaches.get(context);
            if (entries != null && entries.size() > 0) {
                ColorStateListCacheEntry entry = entries.get(resId);
                if (entry != null) {
                    // A configuration change such as rotation makes the entry stale; it is removed
                    // and null is returned, so a() inflates it again.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.value;
                    }
                    entries.remove(resId);
                }
            }
            return null;
        }
    }

    // True when the resource resolves to a plain color value rather than an XML file.
    private static boolean isColorInt(Context context, int resId) {
        Resources r = context.getResources();
        TypedValue value = getTypedValue();
        // With resolveRefs true, references are followed, so a resource that aliases a color
        // literal is judged by its final type.
        r.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
