/*
 * Runnable that SplashAdListener posts after an ad load failure; while the splash screen's
 * adRequested flag is set it clears it, starts ImportPic and finishes the splash screen.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;

class DelayedAdOpenRunnable implements Runnable {
    final SplashAdListener adListener;

    DelayedAdOpenRunnable(SplashAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        if (adListener.splashScreen.adRequested) {
            Intent intent = new Intent(adListener.splashScreen, ImportPic.class);
            // The flag is cleared before ImportPic starts, so a later check of adRequested by the
            // other splash paths sees false and does nothing.
            adListener.splashScreen.adRequested = false;
            adListener.splashScreen.startActivity(intent);
            adListener.splashScreen.finish();

        }
    }

}
