/*
 * Shows one full-screen background image, chosen from the host BGActivity's backgroundNames by the
 * page index stored in the fragment's arguments.
 */
package com.solviria.clock.SettingView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviria.clock.util.AppHelper;
import com.india.independence.day.clock.R;

public class BGPhotoFragment extends Fragment
{

    public BGPhotoFragment()
    {
        tag = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.item_full_mage_view, null);
        ((ImageView)view.findViewById(R.id.img_full_photo)).setImageBitmap(AppHelper.loadBitmap(getActivity(), ((BGActivity)getActivity()).backgroundNames[getArguments().getInt("position")]));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    /**
     * Builds and returns a new fragment rather than setting up this one, so the instance it is
     * called on only serves to reach this method.
     */
    public BGPhotoFragment newInstance(int i)
    {
        BGPhotoFragment bgphotofragment = new BGPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        bgphotofragment.setArguments(bundle);
        return bgphotofragment;
    }

    private String tag;
}
