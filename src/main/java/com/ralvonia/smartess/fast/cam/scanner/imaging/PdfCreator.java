package com.ralvonia.smartess.fast.cam.scanner.imaging;

import android.content.Context;
import android.os.Environment;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfCreator {
	PdfWriter writer;
	Context context;
	FileOutputStream outputStream;

	public PdfCreator(Context context) {
		this.context = context;
	}

	/** The folder the PDFs are written to, and that the view-PDF button opens them from. */
	public static File pdfFolder() {
		return new File(Environment.getExternalStorageDirectory(),
				"/Fast_Cam_Scanner");
	}

	/**
	 * Only images[0] is placed, and an empty array throws inside the try. The bare file name is
	 * returned; when writing fails the partial file is closed and removed, and null is returned.
	 */
	public String createDocument(String[] images, String fileName) {
		String result = "";

		File folder = pdfFolder();
		if (!folder.exists()) {
			folder.mkdirs();
		}
		File pdfFile = new File(folder, fileName);
		result = fileName;

		// An A4 page is 595x842 points, with a 38-point margin on every side.
		Document document = new Document(PageSize.A4, 38, 38, 38, 38);

		try {
			outputStream = new FileOutputStream(pdfFile);
			writer = PdfWriter.getInstance(document, outputStream);
			writer.open();
			document.open();
			Image image = Image.getInstance(images[0]);
			// Keeps the aspect ratio and then centres the image. Example: an image scaled to
			// 595x400 is placed at x=0, y=(842-400)/2=221.
			image.scaleToFit(595, 815);
			float x = (PageSize.A4.getWidth() - image.getScaledWidth()) / 2;
			float y = (PageSize.A4.getHeight() - image.getScaledHeight()) / 2;
			image.setAbsolutePosition(x, y);
			document.add(image);
			document.close();
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException ignore) {
			}
			pdfFile.delete();
			result = null;
		}

		return result;
	}
}
