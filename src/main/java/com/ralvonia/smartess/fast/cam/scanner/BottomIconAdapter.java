/*
 * Binds a list of ScanData entries to bottom icon rows for ImportPic, loading each entry's image
 * through the activity's image loader and showing its name. The view holder is kept on the
 * activity's bottomItemHolder field rather than locally, so each getView call sets that field
 * before using it.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BottomIconAdapter extends ArrayAdapter {
    public BottomIconAdapter(ImportPic pickActivity, Context context, int layoutResId, ArrayList objects) {
        super(context, layoutResId, objects);
        this.pickActivity = pickActivity;
        layoutRes = layoutResId;
        this.context = context;
        items = objects;
    }

    ArrayList items;
    int layoutRes;
    final ImportPic pickActivity;
    Context context;

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        View itemView;

        if (convertView == null) {
            // The cast requires the context passed in to be an Activity; any other Context type
            // throws ClassCastException here.
            itemView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutRes, parent, false);
            pickActivity.bottomItemHolder = new BottomItemHolder();
            pickActivity.bottomItemHolder.icon = (ImageView) itemView.findViewById(R.id.bottom_icon);
            pickActivity.bottomItemHolder.label = (TextView) itemView.findViewById(R.id.bottom_name);
            itemView.setTag(pickActivity.bottomItemHolder);
        } else {
            itemView = convertView;
            pickActivity.bottomItemHolder = (BottomItemHolder) itemView.getTag();
        }

        ScanData item = (ScanData) this.items.get(index);
        // The entry's description, not its name, serves as the image source.
        pickActivity.imageLoader.displayImage(item.getDescription(), pickActivity.bottomItemHolder.icon);
        pickActivity.bottomItemHolder.label.setText(item.getName());
        return itemView;
    }
}
