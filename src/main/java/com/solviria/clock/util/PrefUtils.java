/*
 * Wraps reads and writes of single values in the context's default shared preferences. Writes use
 * commit(), which saves before returning. The boxed arguments are unboxed, so a null value or
 * default throws NullPointerException.
 */
package com.solviria.clock.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefUtils
{

    public PrefUtils()
    {
    }

    /**
     * Removing a key that does not exist leaves the preferences unchanged.
     */
    public static void removePref(Context context, String s)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(s);
        editor.commit();
    }

    public static void putIntPref(Context context, String s, Integer integer)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(s, integer.intValue());
        editor.commit();
    }

    public static boolean getBooleanPref(Context context, String s, Boolean boolean1)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(s, boolean1.booleanValue());
    }

    /**
     * Returns the default when the key is absent. A key stored under another type makes getInt
     * throw ClassCastException.
     */
    public static Integer getIntPref(Context context, String s, Integer integer)
    {
        return Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getInt(s, integer.intValue()));
    }

    public static void putBooleanPref(Context context, String s, Boolean boolean1)
    {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(s, boolean1.booleanValue());
        editor.commit();
    }
}
