/*
 * Renders one clock design as a preview page, with a dial and hour, minute and second hands
 * stacked in one layout. The page index from the arguments picks the same slot in four parallel
 * image arrays in Constants. Every image is scaled to one square size read from preferences.
 */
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
        // Falls back to CLOCK_SIZE / 2, that is 550 / 2 = 275, when the size preference was never
        // saved. The same value serves as both width and height.
        int size = PrefUtils.getIntPref(getActivity(), "Indian Clock: PREF_TextSize", Constants.CLOCK_SIZE / 2);
        // Position 3, for example, loads dial4.png, hhand_5.png, mhand_5.png and shand_5.png, so
        // the four arrays must keep the same length and order.
        imageview.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(getActivity(), Constants.DIAL_IMAGES[getArguments().getInt("position")]), size, size));
        imageview1.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(getActivity(), Constants.HOUR_HAND_IMAGES[getArguments().getInt("position")]), size, size));
        imageview2.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(getActivity(), Constants.MIN_HAND_IMAGES[getArguments().getInt("position")]), size, size));
        imageview3.setImageBitmap(AppHelper.scaleBitmap(AppHelper.loadBitmap(getActivity(), Constants.SEC_HAND_IMAGES[getArguments().getInt("position")]), size, size));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    public ClockFaceFragment newInstance(int i)
    {
        ClockFaceFragment clockfacefragment = new ClockFaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        clockfacefragment.setArguments(bundle);
        return clockfacefragment;
    }

    private String tag;
}
