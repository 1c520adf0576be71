/*
 * Splash-screen interstitial callbacks. A loaded ad is shown only while adRequested is set, and
 * closing the ad opens ImportPic. A load failure schedules DelayedAdOpenRunnable to try the same
 * after 3000 ms. Each path that opens ImportPic clears adRequested first, so a later path skips.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splash_Screen splashScreen;

    SplashAdListener(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdLoaded() {
        if (this.splashScreen.interstitialAd.isLoaded() && this.splashScreen.adRequested) {
            this.splashScreen.interstitialAd.show();
        }
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // new Handler() uses the calling thread's Looper, and the 3000 ms delay counts from the
        // failure callback.
        new Handler().postDelayed(new DelayedAdOpenRunnable(this), 3000);
    }

    @Override
    public void onAdClosed() {
        if (this.splashScreen.adRequested) {
            Intent intent = new Intent(this.splashScreen, ImportPic.class);
            this.splashScreen.adRequested = false;
            this.splashScreen.startActivity(intent);
            this.splashScreen.finish();

        }

    }

}
