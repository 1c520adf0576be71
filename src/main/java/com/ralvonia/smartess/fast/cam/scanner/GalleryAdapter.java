/*
 * Feeds a grid of saved image files, given as path strings, to a list view. Each row shows a
 * 128-pixel square thumbnail decoded from its file and a share button for that position, and rows
 * are reused through a holder kept as each row's tag.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    public GalleryAdapter(Context context, ArrayList paths) {
        super();
        this.paths = new ArrayList();
        this.thumbSize = 128;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.context = context;
        // The empty list made above is replaced here, so the adapter keeps the caller's list
        // itself.
        this.paths = paths;
    }

    final int thumbSize;
    ArrayList paths;
    File[] files;
    GalleryViewHolder holder;
    Context context;
    LayoutInflater inflater;
    String path;

    public String getPathAt(int index) {
        return (String) this.paths.get(index);
    }

    @Override
    public int getCount() {
        return this.paths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getPathAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        if (convertView == null) {
            this.holder = new GalleryViewHolder(this);
            convertView = this.inflater.inflate(R.layout.custom_gallery_grid, null);
            this.holder.title = ((TextView) convertView.findViewById(R.id.title));
            this.holder.thumb = ((ImageView) convertView.findViewById(R.id.grid_item));
            this.holder.share = ((ImageView) convertView.findViewById(R.id.grid_share));
            this.holder.thumb.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(this.holder);
        }

        GalleryViewHolder rowHolder = (GalleryViewHolder) convertView.getTag();

        try {
            // The whole file is decoded, then scaled and cropped to 128 by 128; on an exception it
            // is logged and a recycled row keeps its previous image.
            rowHolder.thumb.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile((String) this.paths.get(index)), thumbSize, thumbSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener per bind keeps a recycled row's share button tied to its current index.
        rowHolder.share.setOnClickListener(new ShareClickListener(this, index));
        return convertView;
    }
}
