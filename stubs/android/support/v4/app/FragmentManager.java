// Stand-in for the Android support library's fragment manager, as this app calls it.
package android.support.v4.app;

import android.app.FragmentTransaction;

/** Hands every call on to the platform fragment manager it holds. */
public class FragmentManager {

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }

    public boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }
}
