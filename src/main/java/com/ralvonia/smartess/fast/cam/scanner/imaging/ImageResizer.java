/*
 * Shrinks a bitmap by a power-of-two factor. The bitmap is JPEG-encoded into memory and its bounds
 * are read back. calculateSampleSize picks the factor for the requested width and height, and the
 * bytes are decoded again with it. A null input yields the bundled icon128 drawable instead.
 */
package com.ralvonia.smartess.fast.cam.scanner.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralvonia.smartess.fast.cam.scanner.R;

import java.io.ByteArrayOutputStream;

public class ImageResizer {

    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int imageHeight = options.outHeight;
        final int imageWidth = options.outWidth;
        int inSampleSize = 1;
        if (imageHeight > reqHeight || imageWidth > reqWidth) {
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;
            // Doubles the factor while both halved sides, divided by it, still exceed the request,
            // so each decoded side stays above the requested size. Example: 4000x3000 for 500x500
            // goes 1, 2, 4 and stops because 1500/4=375 is not over 500, giving 1000x750.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, Context context) {
        Bitmap resBitmap = bitmap;
        if (resBitmap == null) {
            resBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon128);
        } else {


            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // JPEG has no alpha channel, so any transparency in the input is lost in the result.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            byte[] byteImage = bytes.toByteArray();
            BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length, options);
            // The requested size is not applied exactly; the decode only divides each side by the
            // chosen factor.
            options.inSampleSize = calculateSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            resBitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length, options);
        }
        return resBitmap;
    }
}
