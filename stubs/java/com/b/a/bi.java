// Stand-in for the app's picture-load callback: a Picasso Target whose calls are handed on to
// a(Bitmap, ao), a(Drawable) and b(Drawable).
package com.b.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface bi extends Target {

    /** The picture loaded. */
    void a(Bitmap bitmap, ao from);

    /** Loading is about to start; placeholder may be null. */
    void a(Drawable placeholder);

    /** Loading failed; errorDrawable may be null. */
    void b(Drawable errorDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        a(bitmap, ao.valueOf(from.name()));
    }

    @Override
    default void onBitmapFailed(Drawable errorDrawable) {
        b(errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        a(placeHolderDrawable);
    }
}
