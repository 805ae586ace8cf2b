/*
 * Builds and shows two kinds of alert dialog on the given activity: a plain message with an OK
 * button, and a yes-or-no prompt. Both use a Holo light dialog theme on Honeycomb and later and an
 * older light theme before that. Both show a title only when it has non-blank text, and both print
 * any exception instead of throwing it.
 */
package com.solviria.clock.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.ContextThemeWrapper;

public class MessageDialog
{

    public MessageDialog()
    {
    }

    public void showMessageDialog(Activity activity, String title, String message)
    {
        try
        {
            ContextThemeWrapper contextthemewrapper;
            AlertDialog alertdialog;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                contextthemewrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            else
                contextthemewrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Light_NoTitleBar);
            // The dialog comes from create() rather than show(), so the title, message and button
            // are set before it appears.
            alertdialog = (new android.app.AlertDialog.Builder(contextthemewrapper)).create();
            // A null title, or one made only of spaces such as "  ", leaves the dialog untitled.
            if(title != null && title.trim().length() > 0)
                alertdialog.setTitle(title);
            alertdialog.setMessage(message);
            // The OK listener does nothing itself, because the AlertDialog button closes the
            // dialog after the click.
            alertdialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new MessageOkListener(this));
            alertdialog.show();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Yes opens this app's store page. No finishes the activity only when finishOnNo is true.
     */
    public void showConfirmDialog(Activity activity, String title, String message, Boolean finishOnNo)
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
            if(title != null && title.trim().length() > 0)
                alertdialog.setTitle(title);
            alertdialog.setMessage(message);
            alertdialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new RateAppListener(this, activity));
            // A null finishOnNo is not checked here. The listener catches the resulting exception
            // and leaves the activity open.
            alertdialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new ExitOnConfirmListener(this, finishOnNo, activity));
            alertdialog.show();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
