/*
 * Click handler that sends FinalActivity to SaveImageGridActivity. It clears backEnabled and
 * finishes any live EditingAct instance. It then starts the grid and finishes FinalActivity, so
 * neither screen stays in the back stack.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.view.View;

class GridOpenListener implements View.OnClickListener {
	final FinalActivity activity;

	GridOpenListener(FinalActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.backEnabled = false;

		if (EditingAct.instance != null) {
			EditingAct.instance.finish();
		}
		Intent intent = new Intent(activity, SaveImageGridActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
