/*
 * Listens to interstitial ad events for the ImportPic screen. Loading and load failure are
 * ignored, and closing the ad both opens the editor and requests the next ad.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AdDismissListener extends AdListener {
    AdDismissListener(ImportPic pickActivity) {
        this.activity = pickActivity;
    }

    final ImportPic activity;

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Opens the editor with the activity's insertedImageUri under "IMAGE_PATH", then loads the
     * next interstitial.
     */
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity.getApplicationContext(), EditingAct.class);
        intent.putExtra("IMAGE_PATH", this.activity.insertedImageUri);
        this.activity.startActivity(intent);
        // Reloading after each close keeps an ad ready for the next use.
        this.activity.loadInterstitialAd();
    }
}
