/*
 * Decodes an image file into a thumbnail-sized bitmap. A bounds-only decode first reads the file's
 * dimensions. calculateInSampleSize then picks a subsampling factor for a 150 by 200 dp target,
 * converted to pixels with the context's display metrics. A second decode applies that factor.
 */
package com.ralvonia.smartess.fast.cam.scanner.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class BitmapLoader {

	private Context context;
	
	public BitmapLoader(Context context) {
		this.context = context;
	}

	/**
	 * Starts from the smaller of the rounded height and width ratios. It then adds one at a time
	 * until the subsampled pixel count is at most twice the requested area.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight)
	{
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth)
		{
			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Example: 4000x3000 against 300x400 gives a height ratio of round(7.5)=8 and a width
			// ratio of round(13.3)=13, so 8 is chosen.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		final float totalPixels = width * height;
		final float totalReqPixelsCap = reqWidth * reqHeight * 2;

		// Continuing the example: 12,000,000 / 64 = 187,500 is not above the cap of 240,000, so 8
		// is returned unchanged.
		while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap)
			inSampleSize++;
		return inSampleSize;
	}

	public int dpToPx(float dp){
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
	}

	public Bitmap loadScaledBitmap(String path){
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bitmapOptions);
		// At density 2.0 the target is 300 pixels wide by 400 high. decodeFile returns null when
		// the file cannot be decoded.
		bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, dpToPx(150), dpToPx(200));
		bitmapOptions.inJustDecodeBounds = false;
		bitmapOptions.inDither = false;
		bitmapOptions.inPurgeable = true;
		bitmapOptions.inInputShareable = true;
		return BitmapFactory.decodeFile(path, bitmapOptions);
	}
}
