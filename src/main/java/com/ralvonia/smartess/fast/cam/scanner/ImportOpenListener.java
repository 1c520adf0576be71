/*
 * Click handler that moves from FinalActivity to ImportPic. It clears backEnabled and finishes any
 * live EditingAct instance. It then starts ImportPic and finishes FinalActivity.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.view.View;

class ImportOpenListener implements View.OnClickListener {
    final FinalActivity activity;

    ImportOpenListener(FinalActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.backEnabled = false;
        if (EditingAct.instance != null) EditingAct.instance.finish();
        activity.startActivity(
                new Intent(activity.getApplicationContext(), ImportPic.class));
        activity.finish();

    }

}
