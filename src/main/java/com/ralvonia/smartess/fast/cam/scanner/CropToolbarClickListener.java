/*
 * Routes the crop screen's toolbar buttons to NewCropperActivity: rotations and flips transform
 * the activity's editableBitmap, and done passes the cropped result on. Rotations turn the crop
 * view and the bitmap together, while flips replace the crop view's image with the flipped bitmap.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapHolder;

/**
 * Handles the crop screen toolbar: back, done, rotate and flip.
 */
class CropToolbarClickListener implements View.OnClickListener {

    final NewCropperActivity activity;

    CropToolbarClickListener(NewCropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix m;

        // Ids not listed here fall through with no action.
        switch (v.getId()) {

        // finish this activity
        case R.id.topleftBack:
            activity.finish();
            break;

        // hands the cropped image to the editor
        case R.id.topRightDone:
            Intent editActivity = new Intent(activity, EditingAct.class);

            // The crop travels through the static BitmapHolder.bitmap rather than the intent, so
            // it must be set before the editor starts.
            BitmapHolder.bitmap = activity.cropView.getCroppedImage();

            activity.startActivity(editActivity);
            activity.finish();
            break;

        case R.id.clockWisebtn:
            m = new Matrix();
            // The crop view rotates itself, so only the stored bitmap is rebuilt; a 400x300 bitmap
            // comes back 300x400.
            activity.cropView.rotateImage(90);

            m.postRotate(90.0f);
            activity.editableBitmap = Bitmap.createBitmap(activity.editableBitmap, 0, 0,
                    activity.editableBitmap.getWidth(), activity.editableBitmap.getHeight(),
                    m, false);
            break;

        case R.id.anticlockWisebtn:
            m = new Matrix();
            activity.cropView.rotateImage(-90);

            m.postRotate(-90.0f);
            activity.editableBitmap = Bitmap.createBitmap(activity.editableBitmap, 0, 0,
                    activity.editableBitmap.getWidth(), activity.editableBitmap.getHeight(),
                    m, false);
            break;

        case R.id.verticalbtn:
            m = new Matrix();
            // Scaling y by -1 mirrors top to bottom, and the crop view is then given the new
            // bitmap so it shows the flip.
            m.preScale(1.0f, -1.0f);
            activity.editableBitmap = Bitmap.createBitmap(activity.editableBitmap, 0, 0,
                    activity.editableBitmap.getWidth(), activity.editableBitmap.getHeight(),
                    m, false);

            activity.cropView.setImageBitmap(activity.editableBitmap);

            break;

        case R.id.horizontalbtn:
            m = new Matrix();
            // Scaling x by -1 mirrors left to right.
            m.preScale(-1.0f, 1.0f);
            activity.editableBitmap = Bitmap.createBitmap(activity.editableBitmap, 0, 0,
                    activity.editableBitmap.getWidth(), activity.editableBitmap.getHeight(),
                    m, false);

            activity.cropView.setImageBitmap(activity.editableBitmap);

            break;
        }

    }
}
