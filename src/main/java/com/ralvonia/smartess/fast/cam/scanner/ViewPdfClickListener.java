/*
 * Rebuilds the PDF path from PdfCreator.pdfFolder and the activity's documentName at tap time,
 * then asks the system for an application/pdf viewer. The name must match the one the PDF was
 * written under.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvonia.smartess.fast.cam.scanner.imaging.PdfCreator;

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
		File pdf = new File(PdfCreator.pdfFolder(), activity.documentName + ".pdf");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(pdf), "application/pdf");
		activity.startActivity(intent);
	}
}
