/*
 * Click listener that sends every click to the given SaveImageGridActivity's onBackPressed, so any
 * view it is set on behaves like the back key.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.view.View;

class BackButtonListener implements View.OnClickListener{

	final SaveImageGridActivity activity;

    BackButtonListener(SaveImageGridActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }

}
