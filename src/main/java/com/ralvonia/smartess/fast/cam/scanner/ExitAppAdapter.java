/*
 * Fills each exit-list row from a ScanData item. The row's icon is loaded by the exit activity's
 * imageLoader from the item's description, and the name comes from getName at text size 18. A row
 * is inflated from the given layout only when no recycled view is passed in. Its views are found
 * once and kept in an AppViewHolder set as the row's tag, and that holder is also stored on the
 * exit activity.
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

class ExitAppAdapter extends ArrayAdapter<ScanData> {
    final Activity_Exit exitActivity;
    Context context;
    /**
     * The constructor replaces this empty list with objects, the same argument it hands to super.
     */
    ArrayList items = new ArrayList();
    int layoutResId;

    public ExitAppAdapter(Activity_Exit exitActivity, Context context, int layoutResourceId, ArrayList objects) {
        super(context, layoutResourceId, objects);
        this.exitActivity = exitActivity;
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The cast needs context to be an Activity; any other Context type throws
            // ClassCastException here.
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            // The holder is kept on exitActivity.appViewHolder and overwritten on every call. It is
            // valid only during this getView.
            exitActivity.appViewHolder = new AppViewHolder();
            exitActivity.appViewHolder.icon = (ImageView) row.findViewById(R.id.exit_page_appicon);
            exitActivity.appViewHolder.name = (TextView) row.findViewById(R.id.exit_page_appname);
            row.setTag(exitActivity.appViewHolder);
        } else {
            exitActivity.appViewHolder = (AppViewHolder) row.getTag();
        }
        ScanData app = (ScanData) items.get(position);
        exitActivity.imageLoader.displayImage(app.getDescription(), exitActivity.appViewHolder.icon);
        exitActivity.appViewHolder.name.setText(app.getName());
        exitActivity.appViewHolder.name.setTextSize(18.0f);
        return row;
    }
}
