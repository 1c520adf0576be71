// Stand-in for the ad service's request and its builder (the real ad library is not available here).
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing.
 */
public class AdRequest {

    /**
     * Builds a request: new AdRequest.Builder().build().
     */
    public static class Builder {

        /**
         * The request carries no targeting, unlike the one Google's builder makes.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
