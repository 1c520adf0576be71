/*
 * Click handler that dismisses the dialog it was built with; the click does nothing else, and the
 * stored activity plays no part.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final FinalActivity activity;
    private final Dialog dialog;

    DismissDialogListener(FinalActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {

        dialog.dismiss();


    }

}
