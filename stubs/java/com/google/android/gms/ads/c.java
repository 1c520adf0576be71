// Stand-in for the ad service's request (the real ad library is not available here).
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing.
 */
public class c {
}
