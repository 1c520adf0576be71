/*
 * Keeps one gallery row's share, thumbnail and title views, stored as its tag, with its owning
 * adapter.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryViewHolder {
    /**
     * Local Gallery Thumbnail Holder
     */

    ImageView share;
    ImageView thumb;
    TextView title;
    final GalleryAdapter adapter;

    GalleryViewHolder(GalleryAdapter adapter) {
        this.adapter = adapter;
    }
}
