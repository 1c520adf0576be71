/*
 * Mutable pair of a display title and a file path, both set at construction and replaceable
 * through the setters.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public class FileItem {

	private String title;
	private String path;

	public FileItem(String title, String path) {
		this.title = title;
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
