/*
 * Shows a fixed prompt offering more apps, themed by platform version like the other dialogs. OK
 * hands the activity to AppHelper.openMoreApps, and CANCEL closes the dialog.
 */
package com.solviria.clock.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.ContextThemeWrapper;

public class MoreAppsDialog
{

    public MoreAppsDialog()
    {
    }

    public void showMoreAppsDialog(Activity activity)
    {
        try
        {
            ContextThemeWrapper contextthemewrapper;
            AlertDialog alertdialog;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                contextthemewrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            else
                contextthemewrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Light_NoTitleBar);
            alertdialog = (new android.app.AlertDialog.Builder(contextthemewrapper)).create();
            alertdialog.setTitle("More Apps");
            alertdialog.setMessage("Check out our more apps in app store?");
            alertdialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new MoreAppsOkListener(this, activity));
            // The dialog is created before its buttons so the cancel listener can hold a reference
            // to it and dismiss it.
            alertdialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", new MoreAppsCancelListener(this, alertdialog));
            alertdialog.show();
        }
        catch(Exception exception)
        {
            // Failures while building or showing are printed, and no dialog appears.
            exception.printStackTrace();
        }
    }

}
