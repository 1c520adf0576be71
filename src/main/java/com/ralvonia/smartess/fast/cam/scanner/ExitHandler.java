/*
 * Turns message 0 into a call that fills the exit screen's grid from the activity's links list.
 * This runs on the handler's looper thread.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {

	final Activity_Exit exitActivity;

	ExitHandler(Activity_Exit act) {
		exitActivity = act;
	}

	@Override
	public void handleMessage(Message msg) {
		// What 0 shows the shuffled links; other values are ignored.
		switch (msg.what) {
			case 0:
				exitActivity.showGrid(exitActivity.links);
				break;
		}
	}
}
