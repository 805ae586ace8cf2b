/*
 * Supplies the clock picker pages, one ClockFaceFragment per entry in Constants.DIAL_IMAGES,
 * twelve in all, each built with its page index.
 */
package com.solviria.clock.SettingView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solviria.clock.util.Constants;

public class ClockPagerAdapter extends FragmentPagerAdapter
{

    public ClockPagerAdapter(ClockActivity clockactivity, FragmentManager fragmentmanager)
    {
        super(fragmentmanager);
        activity = clockactivity;
    }

    @Override
    public Fragment getItem(int i)
    {
        // FragmentPagerAdapter calls this only for pages it has not already added to the fragment
        // manager.
        return (new ClockFaceFragment()).newInstance(i);
    }

    @Override
    public int getCount()
    {
        return Constants.DIAL_IMAGES.length;
    }

    final ClockActivity activity;
}
