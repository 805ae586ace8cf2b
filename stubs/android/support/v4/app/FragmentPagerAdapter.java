// Stand-in for the Android support library's fragment pager adapter, as this app calls it.
package android.support.v4.app;

import android.view.ViewGroup;

/** Supplies one fragment per page; the pager shows a page through show(). */
public abstract class FragmentPagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** A new fragment for the given page. */
    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /** Replaces the container's content with page position's fragment, at once. */
    public void show(ViewGroup container, int position) {
        fragmentManager.beginTransaction()
                .replace(container.getId(), getItem(position))
                .commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }
}
