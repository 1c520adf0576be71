package com.ralvonia.smartess.fast.cam.scanner;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.ralvonia.smartess.fast.cam.scanner.imaging.PdfCreator;

/**
 * Builds the PDF off the UI thread, with the loading dialog shown while it runs.
 */
class PdfExportTask extends AsyncTask<String, Void, String> {
	final FinalActivity activity;
	String documentName;

	PdfExportTask(FinalActivity activity, String documentName) {
		this.activity = activity;
		this.documentName = documentName;
	}

	@Override
	protected String doInBackground(String... imagePaths) {
		return new PdfCreator(activity).createDocument(imagePaths, documentName + ".pdf");
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Runs on the UI thread. A null name means no PDF was written, and the create button
		// stays; otherwise the views switch to the view-PDF state.
		activity.loadingDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity.getApplicationContext(), "Unable to create PDF!", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.createPdfView.setVisibility(View.GONE);
		activity.viewPdfView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.loadingDialog.show();
	}
}
