/*
 * Handles the OK button of the more-apps dialog by passing the activity it was given to
 * AppHelper.openMoreApps. The click arguments are ignored.
 */
package com.solviria.clock.util;

import android.app.Activity;
import android.content.DialogInterface;

class MoreAppsOkListener
    implements android.content.DialogInterface.OnClickListener
{

    MoreAppsOkListener(MoreAppsDialog moreappsdialog, Activity activity1)
    {
        owner = moreappsdialog;
        activity = activity1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        AppHelper.openMoreApps(activity);
    }

    final MoreAppsDialog owner;
    final Activity activity;
}
