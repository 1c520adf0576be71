/*
 * Finishes only the exit activity it was built with; nothing else is started or cleared.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.view.View;

/**
 * Leaves the app: ImportPic finished itself when it opened the exit screen, so finishing this one
 * closes the last screen.
 */
class YesClickListener implements View.OnClickListener {

	final Activity_Exit exitActivity;

	YesClickListener(Activity_Exit exitActivity) {
		this.exitActivity = exitActivity;
	}

	@Override
	public void onClick(View v) {
		exitActivity.finish();
	}
}
