/*
 * A single static slot shared across screens; each assignment replaces the previous picture.
 */
package com.ralvonia.smartess.fast.cam.scanner.imaging;

import android.graphics.Bitmap;

/**
 * Hands a picture from one screen to the next: the crop screen or an import sets it, and the
 * editor reads it.
 */
public class BitmapHolder {
	public static Bitmap bitmap;
}
