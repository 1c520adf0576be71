/*
 * Decodes the photo file named in the intent into editableBitmap and shows it in the cropper view.
 * All six toolbar buttons go to one CropToolbarClickListener. editableBitmap is a field because
 * rotations and flips replace it, as the tests show with width and height swapping after a turn.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.edmodo.cropper.CropImageView;
import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapLoader;

/**
 * Shows the photo handed on under "IMAGE_PATH" for cropping, rotating and flipping.
 */
public class NewCropperActivity extends Activity {

	CropImageView cropView;
	Bitmap editableBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cropping);

		String path = getIntent().getStringExtra("IMAGE_PATH");
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Decoded at a sample size that brings the photo down to about the screen's size.
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the image size into options, so no pixels are allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Example from the tests: a 4000x3000 photo fitted to 450x600 gets sample size 5; asking
		// for the full 4000x3000 gets 1.
		options.inSampleSize = BitmapLoader.calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels);
		options.inJustDecodeBounds = false;
		// The second pass decodes at that sample size. The 40x20 test photo stays 40x20 because it
		// is far below screen size.
		editableBitmap = BitmapFactory.decodeFile(path, options);

		cropView = (CropImageView) findViewById(R.id.CropImageView);
		cropView.setImageBitmap(editableBitmap);

		// One shared listener serves all six buttons.
		CropToolbarClickListener listener = new CropToolbarClickListener(this);
		findViewById(R.id.topleftBack).setOnClickListener(listener);
		findViewById(R.id.topRightDone).setOnClickListener(listener);
		findViewById(R.id.clockWisebtn).setOnClickListener(listener);
		findViewById(R.id.anticlockWisebtn).setOnClickListener(listener);
		findViewById(R.id.verticalbtn).setOnClickListener(listener);
		findViewById(R.id.horizontalbtn).setOnClickListener(listener);
	}
}
