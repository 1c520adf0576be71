package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.ralvonia.smartess.fast.cam.scanner.apphub.FileHelper;

import java.io.File;

/**
 * Starts the camera app with a new image file as its output target.
 */
class CameraCaptureClickListener implements View.OnClickListener {
    CameraCaptureClickListener(ImportPic pickActivity) {
        this.activity = pickActivity;
    }

    final ImportPic activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = FileHelper.createImageFile();
            // The path is kept in a static field because the camera result carries no path when
            // EXTRA_OUTPUT is supplied.
            ImportPic.savedImagePath = file.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            this.activity.startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be created, the camera is never launched.
            Toast.makeText(this.activity.getApplicationContext(), "Unable to create file!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
