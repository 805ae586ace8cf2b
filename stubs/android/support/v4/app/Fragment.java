// Stand-in for the Android support library's fragment, as this app calls it.
package android.support.v4.app;

/** The platform fragment does the work. */
public class Fragment extends android.app.Fragment {
}
