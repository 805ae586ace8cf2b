package com.solviria.clock.SettingView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;
import com.india.independence.day.clock.R;

/**
 * Draws one clock: a dial plus hour, minute and second hands, all scaled to the same square size.
 */
public class ClockFaceFragment extends Fragment
{

    public ClockFaceFragment()
    {
        tag = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.clock_view, null);
        ImageView imageview = (ImageView)view.findViewById(R.id.image_clock);
        ImageView imageview1 = (ImageView)view.findViewById(R.id.image_hour);
        ImageView imageview2 = (ImageView)view.findViewById(R.id.image_min);
        ImageView imageview3 = (ImageView)view.findViewById(R.id.image_sec);
        // The side length comes from a saved preference and defaults to CLOCK_SIZE / 2, which is
        // 550 / 2 = 275, giving a 275 by 275 image.
        int i = PrefUtils.getIntPref(i(), "Indian Clock: PREF_TextSize", Integer.valueOf(Constants.CLOCK_SIZE / 2)).intValue();
        // One position indexes four parallel arrays in Constants. Each array needs an entry at
        // that position, or this throws.
        imageview.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(i(), Constants.DIAL_IMAGES[g().getInt("position")]), i, i));
        imageview1.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(i(), Constants.HOUR_HAND_IMAGES[g().getInt("position")]), i, i));
        imageview2.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(i(), Constants.MIN_HAND_IMAGES[g().getInt("position")]), i, i));
        imageview3.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(i(), Constants.SEC_HAND_IMAGES[g().getInt("position")]), i, i));
        return view;
    }

    @Override
    public void a(Bundle bundle)
    {
        super.a(bundle);
    }

    /**
     * Returns a new fragment. The receiver only serves to reach this method.
     */
    public ClockFaceFragment newInstance(int i)
    {
        ClockFaceFragment clockfacefragment = new ClockFaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        clockfacefragment.g(bundle);
        return clockfacefragment;
    }

    private String tag;
}
