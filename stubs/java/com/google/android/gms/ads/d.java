// Stand-in for the ad service's request builder (the real ad library is not available here).
package com.google.android.gms.ads;

/**
 * Builds a request: new d().a().
 */
public class d {

    public c a() {
        return new c();
    }
}
