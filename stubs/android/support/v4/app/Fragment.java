// Stand-in for the Android support library's fragment, as this app calls it.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    /** The activity this fragment is attached to, or null. */
    public Activity i() {
        return getActivity();
    }

    /** The arguments given with g(Bundle). */
    public Bundle g() {
        return getArguments();
    }

    public void g(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    /** Creation hook, called from onCreate; subclasses override it. */
    public void a(Bundle savedInstanceState) {
    }
}
