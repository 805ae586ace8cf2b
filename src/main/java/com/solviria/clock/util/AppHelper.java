/*
 * Small static helpers used by the app's screens: reading and scaling bitmaps from assets,
 * checking for an active network, reading the screen size, and starting store, share and launch
 * intents. Each method takes the Context or Activity it needs and keeps no state, so calls can
 * come in any order. The store helpers all go through openStorePage, which builds a market details
 * URI from a package name.
 */
package com.solviria.clock.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.india.independence.day.clock.R;

import java.io.InputStream;

public class AppHelper
{

    public AppHelper()
    {
    }

    /**
     * Returns null when the asset cannot be read.
     */
    public static Bitmap loadBitmap(Context context, String s)
    {
        return loadBitmap(context, s, null);
    }

    /**
     * The stream is opened from the app's assets and decoded with the given options; a null
     * options decodes with defaults. Any exception from opening or decoding is caught and printed,
     * so the caller gets the still-null bitmap instead of an exception.
     */
    public static Bitmap loadBitmap(Context context, String s, BitmapFactory.Options options)
    {
        Bitmap bitmap = null;
        try
        {
            InputStream inputstream = context.getAssets().open(s);
            bitmap = BitmapFactory.decodeStream(inputstream, null, options);
            inputstream.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int j)
    {
        // The true flag asks for filtered scaling, which smooths the result when the size changes.
        return Bitmap.createScaledBitmap(bitmap, i, j, true);
    }

    public static boolean isNetworkAvailable(Context context)
    {
        // A null active network, as when the device is offline, makes this return false, just like
        // a network that exists but is not connected.
        NetworkInfo networkinfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isConnected();
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity)
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics;
    }

    /**
     * The largest clock fits the screen's width.
     */
    public static int getClockSize(Activity activity)
    {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getDefaultPosition(Activity activity)
    {
        // The screen height in pixels; the settings screen's position slider spans this height
        // centred on zero.
        return getDisplayMetrics(activity).heightPixels;
    }

    public static void showMessage(Activity activity, String s)
    {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    public static void openStorePage(Activity activity, String s)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + s)));
    }

    public static void rateApp(Activity activity)
    {
        openStorePage(activity, activity.getPackageName());
    }

    /**
     * Starts the installed app, or opens its store page when it is not installed.
     */
    public static void openApp(Activity activity, String s)
    {
        // The package manager returns null when the package has no launchable activity, which is
        // how an app that is not installed is detected.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(s);
        if(intent != null)
            activity.startActivity(intent);
        else
            openStorePage(activity, s);
    }

    public static void shareApp(Activity activity)
    {
        // The app name is both the share subject and the chooser title, and the text is that name,
        // a space, then the store web link to this package.
        String s = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, s);
        intent.putExtra(Intent.EXTRA_TEXT, s + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, s));
    }

    public static void openMoreApps(Activity activity)
    {
        // Searches the store for the publisher named in the string resource.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher_name))));
    }
}
