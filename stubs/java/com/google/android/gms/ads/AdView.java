// Stand-in for the ad service's banner view (the real ad library is not available here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner. Layouts can hold it; a load never fills, so it stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        // Skips the adSize and adUnitId attributes that the real AdView reads from XML.
        super(context, attrs);
    }

    /** Loads a banner: nothing fills, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
