// Stand-in for the Android support library's fragment activity, as this app calls it.
package android.support.v4.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class s extends Activity {

    private FragmentManager fragmentManager;

    /** This screen's fragment manager, wrapping the platform one. */
    public FragmentManager e() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }
}
