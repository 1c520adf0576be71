// Stand-in for the StartApp SDK setup (the real ad library is not available here); it does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    /**
     * Ignores the app id, which StartApp's init uses to set up the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
