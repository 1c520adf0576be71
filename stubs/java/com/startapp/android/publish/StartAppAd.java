// Stand-in for the StartApp ad (the real ad library is not available here); it does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /**
     * Fetches nothing, unlike StartApp's loadAd.
     */
    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
