// Stand-in for the app's picture source enum: mirrors Picasso's LoadedFrom.
package com.b.a;

/**
 * Where a loaded picture came from. The names match Picasso.LoadedFrom.
 */
public enum ao {
    MEMORY,
    DISK,
    NETWORK
}
