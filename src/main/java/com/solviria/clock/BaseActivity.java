/*
 * Base for the app's activities: on create it removes the title bar, creates a progress dialog and
 * stores the clock size and default position from AppHelper in static Constants fields that later
 * screens read.
 */
package com.solviria.clock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;

public class BaseActivity extends android.support.v4.app.FragmentActivity
{
	public ProgressDialog progressDialog;
	
	// Screen tracking does nothing.
	public void trackScreen(String screen)
	{
	}
	
	public Activity getActivity() 
	{		
	   return this;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		// This must come before setContentView, which subclasses call only after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog = new ProgressDialog(getActivity());
		try {
			Constants.CLOCK_SIZE = AppHelper.getClockSize(this.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A separate try lets the position still be read when reading the clock size fails.
		try {
			Constants.DEFAULT_POSITION = AppHelper.getDefaultPosition(this.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
}
