/*
 * Keeps one bottom row's icon and label, stored as its tag.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.widget.ImageView;
import android.widget.TextView;

class BottomItemHolder {
    /**
     * Bottom Icon UI Holder
     */

    ImageView icon;
    TextView label;
}
