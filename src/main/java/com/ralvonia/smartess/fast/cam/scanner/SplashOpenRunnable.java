/*
 * Runnable that, while the splash screen's adRequested flag is set, clears it, starts ImportPic
 * and finishes the splash screen; once the flag is false, running it has no effect.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;

class SplashOpenRunnable implements Runnable {

	final Splash_Screen splashScreen;
    
	SplashOpenRunnable(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }



    @Override
    public void run() {

        if (this.splashScreen.adRequested) {
            Intent intent = new Intent(this.splashScreen, ImportPic.class);
            this.splashScreen.adRequested = false;
            this.splashScreen.startActivity(intent);
            this.splashScreen.finish();

        }
    }

}
