/*
 * Holds one exit-list row's icon and name views, so ExitAppAdapter can keep them as the row tag
 * and reuse them.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    ImageView icon;
    TextView name;

    AppViewHolder() {
    }
}
