package com.solviria.clock.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Attached to the negative button. It finishes the activity only when finishOnNo is true.
 */
class ExitOnConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    ExitOnConfirmListener(MessageDialog messagedialog, Boolean boolean1, Activity activity1)
    {
        owner = messagedialog;
        finishOnNo = boolean1;
        activity = activity1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        try
        {
            // A null finishOnNo throws on unboxing. The catch below prints it, and the activity
            // stays open.
            if(finishOnNo.booleanValue())
                activity.finish();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    final MessageDialog owner;
    final Boolean finishOnNo;
    final Activity activity;
}
