/*
 * Closes the more-apps dialog when its cancel button is clicked, using the dialog reference
 * captured at construction rather than the callback argument.
 */
package com.solviria.clock.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

class MoreAppsCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    MoreAppsCancelListener(MoreAppsDialog moreappsdialog, AlertDialog alertdialog)
    {
        owner = moreappsdialog;
        dialog = alertdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialog.dismiss();
    }

    final MoreAppsDialog owner;
    final AlertDialog dialog;
}
