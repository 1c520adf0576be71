package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds ScanData items to the exit screen rows. The context must be an Activity, because getView
 * casts it to reach the layout inflater.
 */
class ExitAppAdapter extends ArrayAdapter<ScanData> {
    final Activity_Exit exitActivity;
    Context context;
    ArrayList items = new ArrayList();
    int layoutResId;

    public ExitAppAdapter(Activity_Exit exitActivity, Context context, int layoutResourceId, ArrayList objects) {
        super(context, layoutResourceId, objects);
        this.exitActivity = exitActivity;
        this.layoutResId = layoutResourceId;
        this.context = context;
        // items is the same list handed to the superclass, so the adapter and the ArrayAdapter
        // count read one list.
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grow = convertView;
        if (grow == null) {
            // attachToRoot is false because the AdapterView adds the row itself. Attaching here
            // would fail when the list adds the child.
            grow = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            // The holder is kept on exitActivity.loader and overwritten on every call. It is valid
            // only during this getView.
            exitActivity.loader = new AppViewHolder();
            exitActivity.loader.icon = (ImageView) grow.findViewById(R.id.exit_page_appicon);
            exitActivity.loader.name = (TextView) grow.findViewById(R.id.exit_page_appname);
            // Storing the holder as the tag lets a recycled row skip findViewById on later binds.
            grow.setTag(exitActivity.loader);
        } else {
            exitActivity.loader = (AppViewHolder) grow.getTag();
        }
        ScanData app = (ScanData) items.get(position);
        // getDescription is used as the image source for the icon. Recycled rows get their icon
        // replaced on every bind.
        exitActivity.imageLoader.displayImage(app.getDescription(), exitActivity.loader.icon);
        exitActivity.loader.name.setText(app.getName());
        exitActivity.loader.name.setTextSize(18.0f);
        return grow;
    }
}
