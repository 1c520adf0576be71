package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Opens the PDF that PdfCreator wrote for the activity's documentName.
 */
class ViewPdfClickListener implements View.OnClickListener {
	final FinalActivity activity;

	ViewPdfClickListener(FinalActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		File pdf = new File(new File(Environment.getExternalStorageDirectory(), "/Fast_Cam_Scanner"),
				activity.documentName + ".pdf");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(pdf), "application/pdf");
		activity.startActivity(intent);
	}
}
