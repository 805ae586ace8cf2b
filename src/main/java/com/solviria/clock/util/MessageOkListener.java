/*
 * Serves as the OK button listener for message dialogs. Its click handler is empty, so OK only
 * closes the dialog.
 */
package com.solviria.clock.util;

import android.content.DialogInterface;

class MessageOkListener
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }

    MessageOkListener(MessageDialog messagedialog)
    {
        owner = messagedialog;
    }

    final MessageDialog owner;
}
