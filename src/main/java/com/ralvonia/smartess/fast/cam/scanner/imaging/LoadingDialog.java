/*
 * Builds all of its content in the constructor. requestWindowFeature must come before
 * setContentView. Back does not close the dialog, so code has to call dismiss.
 */
package com.ralvonia.smartess.fast.cam.scanner.imaging;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

/**
 * A dialog that can't be cancelled and shows one drawable while work runs.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int drawableId) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		ImageView image = new ImageView(context);
		image.setImageResource(drawableId);
		setContentView(image);
	}
}
