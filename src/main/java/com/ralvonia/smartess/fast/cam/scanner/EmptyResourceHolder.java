/*
 * Final class with no members; it carries no state or behaviour.
 */
package com.ralvonia.smartess.fast.cam.scanner;

public final class EmptyResourceHolder {
}
