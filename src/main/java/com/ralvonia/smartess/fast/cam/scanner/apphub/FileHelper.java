/*
 * Supplies camera target files in the public Pictures directory. An uncreatable folder or an
 * IOException from createTempFile both go to the caller.
 */
package com.ralvonia.smartess.fast.cam.scanner.apphub;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileHelper {

	/**
	 * A new, empty, uniquely named .jpg file under external storage's Pictures folder, for the
	 * camera to write into.
	 */
	public static File createImageFile() throws IOException {
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		if (!folder.exists() && !folder.mkdirs()) {
			throw new IOException("Cannot create " + folder);
		}
		// Names are IMG_, the millisecond time and an underscore, then digits added by
		// createTempFile, then .jpg.
		return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", folder);
	}
}
