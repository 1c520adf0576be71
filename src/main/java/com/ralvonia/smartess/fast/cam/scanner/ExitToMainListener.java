/*
 * Click listener that starts ImportPic and then finishes the exit activity. The intent is built
 * from the exit activity's application context, and finishing removes the exit activity from the
 * back stack.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.view.View;

class ExitToMainListener implements View.OnClickListener{
	
	final Activity_Exit exitActivity;
    
	ExitToMainListener(Activity_Exit exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
	public void onClick(View v) {
		Intent i = new Intent(this.exitActivity.getApplicationContext(), ImportPic.class);
		this.exitActivity.startActivity(i);
		this.exitActivity.finish();
	}
}
