// Stand-in for the ad service's listener (the real ad library is not available here).
package com.google.android.gms.ads;

/**
 * Callbacks for an interstitial or banner. Every method does nothing unless overridden.
 */
public class AdListener {

    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }

    /** Called when a shown ad has been closed. */
    public void onAdClosed() {
    }

    /** Called when a load fails; errorCode 3 means no fill. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
