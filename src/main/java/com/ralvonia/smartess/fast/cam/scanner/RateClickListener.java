/*
 * Opens the market details page for this app, using the package name of the exit activity the
 * listener was built with. The exit screen is not finished, so it stays open.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's own store page.
 */
class RateClickListener implements View.OnClickListener {

	final Activity_Exit exitActivity;

	RateClickListener(Activity_Exit exitActivity) {
		this.exitActivity = exitActivity;
	}

	@Override
	public void onClick(View v) {
		exitActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + exitActivity.getPackageName())));
	}
}
