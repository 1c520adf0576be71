/*
 * Handles taps on the exit screen's grid. The tap position indexes the same list the grid was
 * given. That entry's package name, kept in its path field, goes into a market details intent.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped entry's package.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_Exit exitActivity;
	final ArrayList list;

	LinkItemClickListener(Activity_Exit exitActivity, ArrayList list) {
		this.exitActivity = exitActivity;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String pkgName = ((ScanData) list.get(position)).getPath();
		exitActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
	}
}
