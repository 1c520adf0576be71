/*
 * Works on packed ARGB ints in row-major order, at index y*width+x. It returns a new array and
 * never writes to the input.
 */
package com.ralvonia.smartess.fast.cam.scanner.imaging;

/**
 * Makes the blurred copy that Filters.applySharpening combines with the original.
 */
public class Sharpener {

	/**
	 * Moves each pixel's R, G and B from its own value toward the 3x3 box blur around it (at the
	 * edges, over the neighbours it has) by percentage/100; alpha is kept. 0 returns the pixels as
	 * they are and 100 the full blur.
	 */
	public static int[] sharpen(int[] pixels, int percentage, int width, int height) {
		int[] result = new int[pixels.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// count ends between 4 at a corner and 9 inside, so the divisions below never
				// divide by zero when width and height are at least 1.
				int r = 0, g = 0, b = 0, count = 0;
				for (int dy = -1; dy <= 1; dy++) {
					for (int dx = -1; dx <= 1; dx++) {
						int nx = x + dx, ny = y + dy;
						if (nx >= 0 && nx < width && ny >= 0 && ny < height) {
							int p = pixels[ny * width + nx];
							r += (p >> 16) & 0xff;
							g += (p >> 8) & 0xff;
							b += p & 0xff;
							count++;
						}
					}
				}
				int p = pixels[y * width + x];
				// Example: a red value of 100 next to a blur of 125 at 50 percent gives 100 +
				// 25*50/100 = 112.
				int nr = blend((p >> 16) & 0xff, r / count, percentage);
				int ng = blend((p >> 8) & 0xff, g / count, percentage);
				int nb = blend(p & 0xff, b / count, percentage);
				result[y * width + x] = (p & 0xff000000) | (nr << 16) | (ng << 8) | nb;
			}
		}
		return result;
	}

	private static int blend(int value, int blurred, int percentage) {
		// Integer division truncates toward zero, so a small percentage can leave a value
		// unchanged.
		return value + (blurred - value) * percentage / 100;
	}
}
