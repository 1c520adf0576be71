/*
 * One listener type serves two screens: the final screen passes itself, and the grid passes its
 * adapter and a row index. onClick reads the path when tapped, so it sees the current value.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Shares one saved PNG through a chooser: the one on the final screen, or one row of the grid.
 */
class ShareClickListener implements View.OnClickListener {
	final Context context;
	final FinalActivity activity;
	final GalleryAdapter adapter;
	final int index;

	ShareClickListener(FinalActivity activity) {
		this.context = activity;
		this.activity = activity;
		this.adapter = null;
		// -1 marks no row; index is only read when an adapter is set.
		this.index = -1;
	}

	ShareClickListener(GalleryAdapter adapter, int index) {
		this.context = adapter.context;
		this.activity = null;
		this.adapter = adapter;
		this.index = index;
	}

	public void onClick(View view) {
		// A null adapter means the final screen's constructor ran, so the path comes from its
		// imagePath.
		String path = adapter == null ? activity.imagePath : adapter.getPathAt(index);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		context.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
