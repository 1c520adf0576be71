// Stand-in for the app's display options builder: hands its calls on to Universal Image Loader's
// DisplayImageOptions.Builder.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Drawable shown while loading. */
    public f_2 b(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    /** Drawable shown for an empty uri. */
    public f_2 c(int resId) {
        builder.showImageForEmptyUri(resId);
        return this;
    }

    /** Drawable shown when loading fails. */
    public f_2 d(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    /** Whether the view is cleared before loading. */
    public f_2 b(boolean reset) {
        builder.resetViewBeforeLoading(reset);
        return this;
    }

    /** Whether images are kept in the memory cache. */
    public f_2 c(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** Whether images are kept in the disk cache. */
    public f_2 d(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    /** Bitmap config used for decoding. */
    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** Builds the options. */
    public d_2 d() {
        return new d_2(builder.build());
    }
}
