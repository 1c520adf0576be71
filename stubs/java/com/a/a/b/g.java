// Stand-in for the app's image loader: hands its calls on to Universal Image Loader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The one image loader. Call a(h) once before displayImage.
 */
public class g {
    private static g instance;

    final ImageLoader loader;

    private g(ImageLoader loader) {
        this.loader = loader;
    }

    /** Returns the one loader. */
    public static synchronized g a() {
        if (instance == null) {
            instance = new g(ImageLoader.getInstance());
        }
        return instance;
    }

    /** Initialises the loader. A second call only logs a warning in Universal Image Loader. */
    public void a(h config) {
        loader.init(config.configuration);
    }

    /** Loads the image at uri into view. */
    public void displayImage(String uri, ImageView view) {
        loader.displayImage(uri, view);
    }
}
