// Stand-in for the Android support library's colour state list inflater, as this app calls it.
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class AppCompatColorStateListInflater {

    private AppCompatColorStateListInflater() {
    }

    /** Inflates a colour state list from its XML, themed where the platform allows. */
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ColorStateList.createFromXml(r, parser, theme);
        }
        return ColorStateList.createFromXml(r, parser);
    }
}
