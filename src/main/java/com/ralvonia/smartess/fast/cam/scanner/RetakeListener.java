/*
 * Click handler that asks FinalActivity to show its new-document dialog and then clears the
 * activity's enabled flag.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.view.View;

class RetakeListener implements View.OnClickListener {
    final FinalActivity activity;

    RetakeListener(FinalActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.showNewDocDialog();
        activity.enabled = false;
    }

}
