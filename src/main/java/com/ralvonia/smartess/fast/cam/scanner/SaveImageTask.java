package com.ralvonia.smartess.fast.cam.scanner;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Renders the activity's result layout to a timestamped PNG, then shows FinalActivity with that
 * file path, or a message when the PNG could not be written.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final EditingAct activity;
	ProgressDialog progressDialog;
	boolean saved = false;
	Bitmap bitmap = null;
	boolean fromCamera = false;

	public SaveImageTask(EditingAct activity, boolean fromCamera) {
		this.activity = activity;
		// Cleared first, so savedImagePath only holds the path built by this task's background step.
		activity.savedImagePath = null;
		this.fromCamera = fromCamera;

	}

	/** The folder the PNGs are written to, and that the saved-images grid lists. */
	static File savedImagesFolder() {
		return new File(
				Environment.getExternalStorageDirectory().toString() + "/Pictures/.Fast Cam Scanner");
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected Void doInBackground(Void... images) {
		// Names change only once per second, so two saves within the same second write to the same
		// file.
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		File mediaStorageDir = savedImagesFolder();
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}

		try {
			activity.savedImagePath = mediaStorageDir.getAbsolutePath() + "/" + sdf.format(new Date()) + ".png";
		} catch (Exception e) {
		}

		FileOutputStream out;

		try {
			out = new FileOutputStream(activity.savedImagePath);

			try {
				// PNG is lossless, so the quality value 90 has no effect. The saved flag stays
				// false if the stream cannot be opened or compression fails.
				saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					out.close();
				} catch (Throwable ignore) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void showResult(Void result) {
		super.onPostExecute(result);
		progressDialog.dismiss();

		if (!saved) {
			Toast.makeText(activity.getApplicationContext(), "Unable to save image!", Toast.LENGTH_SHORT).show();
			return;
		}

		if (activity.interstitialAd.isLoaded()) {

			activity.interstitialAd.show();

		} else {

			Intent intent = new Intent(activity.getApplicationContext(), FinalActivity.class);
			intent.putExtra("path", activity.savedImagePath);
			activity.startActivity(intent);

		}

	}

	@Override
	protected void onPostExecute(Void result) {
		showResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setTitle("Please Wait:");
		progressDialog.setMessage("Your Image is Saving.......");
		progressDialog.show();
		// The layout is captured here, on the UI thread; the background step only writes it.
		activity.resultLayout.setDrawingCacheEnabled(true);
		activity.resultLayout.buildDrawingCache();
		bitmap = activity.resultLayout.getDrawingCache();
	}
}
