/*
 * Feeds the background pager with one page per entry in the activity's backgroundNames, each a new
 * BGPhotoFragment built with its page index.
 */
package com.solviria.clock.SettingView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class BGPagerAdapter extends FragmentPagerAdapter
{

    public BGPagerAdapter(BGActivity bgactivity, FragmentManager fragmentmanager)
    {
        super(fragmentmanager);
        activity = bgactivity;
    }

    @Override
    public Fragment getItem(int i)
    {
        return (new BGPhotoFragment()).newInstance(i);
    }

    @Override
    public int getCount()
    {
        // The array is read on each call, so it must exist before the pager first asks for a
        // count.
        return activity.backgroundNames.length;
    }

    final BGActivity activity;
}
