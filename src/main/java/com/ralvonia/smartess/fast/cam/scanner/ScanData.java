/*
 * Holds two static raw lists, shared images and shared paths, that any caller reads or replaces
 * through static accessors. Each instance also carries a name, path and description, which all
 * start empty.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import java.util.ArrayList;

public class ScanData {

	/**
	 * The lists are raw, so nothing checks what element types callers put into them.
	 */
	public static ArrayList sharedImages = new ArrayList();
	public static ArrayList sharedPaths = new ArrayList();

	public static ArrayList getSharedImages() {
		return sharedImages;
	}

	/**
	 * The caller's own list is stored, so later changes the caller makes to it show through
	 * getSharedImages; setSharedPaths works the same way.
	 */
	public static void setSharedImages(ArrayList receivedShared) {
		sharedImages = receivedShared;
	}

	public static ArrayList getSharedPaths() {
		return sharedPaths;
	}

	public static void setSharedPaths(ArrayList receivedShared) {
		sharedPaths = receivedShared;
	}

	String name = "";
	String path = "";
	String description = "";

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

}
