// Stand-in for the ad service's interstitial (the real ad library is not available here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial that never fills. A load posts onAdFailedToLoad(3) (no fill) to the listener on
 * the main thread, so a load started in onCreate reports after onCreate returns.
 */
public class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    final Context context;
    String adUnitId;
    AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. Nothing ever fills, so the listener (if any) is told the load failed. */
    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always no fill, where the real ad fetches one from the network.
                target.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        // Always false, unlike the real ad once a load succeeds.
        return false;
    }

    /** Shows the ad: there is none, so nothing happens. */
    public void show() {
    }
}
