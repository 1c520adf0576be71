/*
 * Empty public class with no state and no behaviour.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public class Placeholder {
}
