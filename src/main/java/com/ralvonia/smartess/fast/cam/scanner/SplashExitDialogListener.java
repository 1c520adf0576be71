/*
 * Handles the splash dialog's buttons. Positive calls checkStoragePermission on the splash screen,
 * negative requests garbage collection and then finishes it, and any other button, such as
 * neutral, does nothing.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.DialogInterface;

class SplashExitDialogListener implements DialogInterface.OnClickListener {
	
	final Splash_Screen splashScreen;
    
	SplashExitDialogListener(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }


	@Override
	public void onClick(DialogInterface dialog, int which) {

		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:

			this.splashScreen.checkStoragePermission();
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			System.gc();
			this.splashScreen.finish();
			break;
		}

	}
	
}
