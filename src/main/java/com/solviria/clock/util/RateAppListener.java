/*
 * Handles the Yes button of the confirm dialog by opening the store page for the package name of
 * the activity it was given.
 */
package com.solviria.clock.util;

import android.app.Activity;
import android.content.DialogInterface;

class RateAppListener
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        AppHelper.openStorePage(activity, activity.getPackageName());
    }

    RateAppListener(MessageDialog messagedialog, Activity activity1)
    {
        owner = messagedialog;
        activity = activity1;
    }

    final MessageDialog owner;
    final Activity activity;
}
