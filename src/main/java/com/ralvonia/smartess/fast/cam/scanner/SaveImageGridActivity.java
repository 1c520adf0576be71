/*
 * Lists the saved-images folder once in onCreate, keeps the absolute paths of names ending in
 * .png, and gives them to a GalleryAdapter for the grid. The list is not refreshed while the
 * screen stays open.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/**
 * The grid of PNGs saved by SaveImageTask, each with its share button.
 */
public class SaveImageGridActivity extends Activity {

	GridView gridView;
	GalleryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);

		ArrayList<String> paths = new ArrayList<String>();
		File[] files = SaveImageTask.savedImagesFolder().listFiles();
		// listFiles returns null when the folder is missing or unreadable, which leaves the grid
		// empty.
		if (files != null) {
			for (File file : files) {
				// The match is case-sensitive, so a name ending in .PNG is left out.
				if (file.getName().endsWith(".png")) {
					paths.add(file.getAbsolutePath());
				}
			}
		}
		gridView = (GridView) findViewById(R.id.gridView1);
		adapter = new GalleryAdapter(this, paths);
		gridView.setAdapter(adapter);
		findViewById(R.id.backtomain).setOnClickListener(new BackButtonListener(this));
	}
}
