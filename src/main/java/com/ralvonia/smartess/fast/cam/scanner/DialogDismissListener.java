/*
 * Dialog button listener that dismisses the AlertDialog given at construction, whichever button
 * was pressed; the dialog passed to onClick is not used, and the exit activity is only stored.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final Activity_Exit exitActivity;
    private final AlertDialog dialog;
    
	DialogDismissListener(Activity_Exit exitActivity,AlertDialog dialog) {
        this.exitActivity = exitActivity;
        this.dialog=dialog;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();

	}

}
