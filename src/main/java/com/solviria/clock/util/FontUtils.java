/*
 * Loads the bundled light font file from assets on every call and returns null when loading fails,
 * so callers must handle a missing typeface.
 */
package com.solviria.clock.util;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils
{

    public FontUtils()
    {
    }

    public static Typeface loadTypeface(Context context)
    {
        Typeface typeface;
        try
        {
            typeface = Typeface.createFromAsset(context.getAssets(), "AvenirLTStd-Light.otf");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            typeface = null;
        }
        return typeface;
    }
}
