// Stand-in for the Android support library's fragment pager adapter, as this app calls it.
package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

/** Supplies one fragment per page; the pager shows a page through show(). */
public abstract class av {

    private final FragmentManager fragmentManager;

    public av(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** A new fragment for the given page. */
    public abstract Fragment getItem(int position);

    /** The number of pages. */
    public abstract int b();

    /** Replaces the container's content with page position's fragment, at once. */
    public void show(ViewGroup container, int position) {
        fragmentManager.beginTransaction()
                .replace(container.getId(), getItem(position))
                .commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
}
