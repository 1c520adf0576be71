/*
 * Drives the crop screen, EditingAct and the image helpers under Robolectric. Each test builds a
 * real activity, clicks its views, and reads back fields, started intents and toasts. editor()
 * sets BitmapHolder before building EditingAct, since the editor reads its picture from there.
 * Colour filters are checked through the matrix ShadowRecordingFilter records. Saving runs
 * SaveImageTask on a paused executor, so the test decides when the background part and the
 * main-thread part run.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapHolder;
import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapLoader;
import com.ralvonia.smartess.fast.cam.scanner.imaging.ImageResizer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	/** Keeps the last colour matrix made into a filter: the default graphics mode applies none to pixels. */
	@Implements(ColorMatrixColorFilter.class)
	public static class ShadowRecordingFilter {
		/**
		 * Static, so it holds the matrix of the most recently built filter across all instances.
		 * Tests read it right after the call that builds the filter.
		 */
		static float[] last;

		@Implementation
		protected void __constructor__(ColorMatrix matrix) {
			last = matrix.getArray().clone();
		}
	}

	/**
	 * A grey 100,100,100 picture with a red top-left pixel, so a copy that moved or lost its
	 * corner can be told apart.
	 */
	private static Bitmap picture(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(100, 100, 100));
		bitmap.setPixel(0, 0, Color.RED);
		return bitmap;
	}

	private static EditingAct editor() {
		// Must be set before the activity is built, because setup runs onCreate, which reads it.
		BitmapHolder.bitmap = picture(40, 40);
		return Robolectric.buildActivity(EditingAct.class).setup().get();
	}

	private static void animate() {
		// Advances the paused main looper by one second, so show and hide animations finish and
		// their end callbacks run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void cropRotatesFlipsAndHandsTheCropToTheEditor() throws Exception {
		// The photo goes into the cache dir and is passed by absolute path, just as ImportPic
		// passes savedImagePath.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			picture(40, 20).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		NewCropperActivity crop = Robolectric.buildActivity(NewCropperActivity.class,
				new Intent().putExtra("IMAGE_PATH", photo.getAbsolutePath())).setup().get();
		// 40x20 is far below screen size, so the sample size is 1 and the width is unchanged.
		assertEquals(40, crop.editableBitmap.getWidth());

		// Clockwise rotation swaps width and height, turning 40x20 into 20x40; anticlockwise
		// brings it back to 40 wide.
		crop.findViewById(R.id.clockWisebtn).performClick();
		assertEquals(20, crop.editableBitmap.getWidth());
		assertEquals(40, crop.editableBitmap.getHeight());
		crop.findViewById(R.id.anticlockWisebtn).performClick();
		assertEquals(40, crop.editableBitmap.getWidth());

		// The default graphics mode keeps no pixels for a transform; its description names it.
		crop.findViewById(R.id.verticalbtn).performClick();
		assertTrue(shadowOf(crop.editableBitmap).getDescription().endsWith("pre=[scale 1.0 -1.0], set={}, post=[]]"));
		crop.findViewById(R.id.horizontalbtn).performClick();
		assertTrue(shadowOf(crop.editableBitmap).getDescription().endsWith("pre=[scale -1.0 1.0], set={}, post=[]]"));

		// Cleared first, so the non-null check below shows that Done stored the crop.
		BitmapHolder.bitmap = null;
		crop.findViewById(R.id.topRightDone).performClick();
		Intent next = shadowOf(crop).getNextStartedActivity();
		assertEquals(EditingAct.class.getName(), next.getComponent().getClassName());
		assertNotNull(BitmapHolder.bitmap);
		// Done both starts the editor and finishes the crop screen.
		assertTrue(crop.isFinishing());
	}

	@Test
	public void cropBackLeaves() {
		// With no IMAGE_PATH extra, the screen still builds and Back still finishes it.
		NewCropperActivity crop = Robolectric.buildActivity(NewCropperActivity.class, new Intent()).setup().get();
		crop.findViewById(R.id.topleftBack).performClick();
		assertTrue(crop.isFinishing());
	}

	@Test
	@Config(shadows = ShadowRecordingFilter.class)
	public void brightnessBarPreviewsAndApplyCommits() {
		EditingAct editing = editor();
		// Opening the brightness bar puts it at 50, its neutral point.
		editing.findViewById(R.id.ediiting_brightness).performClick();
		assertEquals(View.VISIBLE, editing.brightnessSeekBar.getVisibility());
		assertEquals(50, editing.brightnessSeekBar.getProgress());

		// Called directly because setProgress from code fires no touch callbacks. Touching shows
		// the apply row and hides the save row.
		editing.onStartTrackingTouch(editing.brightnessSeekBar);
		assertEquals(View.VISIBLE, editing.findViewById(R.id.ediiting_btnRL).getVisibility());
		assertEquals(View.INVISIBLE, editing.findViewById(R.id.ediiting_save_ImageViewRL).getVisibility());
		editing.brightnessSeekBar.setProgress(80);
		// Progress 80 is 30 above neutral, so the matrix's red offset, entry 4, is 30.
		assertEquals(30f, ShadowRecordingFilter.last[4], 0f);
		// The preview goes into adjustedBitmap and onto the screen, while sourceBitmap waits for
		// apply.
		assertSame(editing.adjustedBitmap, ((BitmapDrawable) ((SquareImageView) editing.findViewById(R.id.image)).getDrawable()).getBitmap());

		// Apply copies the adjusted picture into sourceBitmap and brings the save row back.
		editing.findViewById(R.id.ediiting_btn).performClick();
		assertEquals(View.VISIBLE, editing.findViewById(R.id.ediiting_save_ImageViewRL).getVisibility());
		assertTrue(editing.sourceBitmap.sameAs(editing.adjustedBitmap));
	}

	@Test
	@Config(shadows = ShadowRecordingFilter.class)
	public void brightnessAndContrastAreNeutralAt50AndMoveByTheirOffsets() {
		Bitmap src = picture(4, 4);
		// In the 4x5 ColorMatrix, row r's offset is entry 5r+4 and the diagonal is entries 0, 6,
		// 12 and 18.
		float[] identity = new ColorMatrix().getArray();
		EditingAct.adjustBrightness(src, 50);
		assertArrayEquals(identity, ShadowRecordingFilter.last, 0f);
		EditingAct.adjustContrast(src, 50);
		assertArrayEquals(identity, ShadowRecordingFilter.last, 0f);

		// Progress 0 is 50 below neutral: the R, G and B offsets are -50, alpha's offset stays 0,
		// and the result keeps the source size.
		Bitmap darker = EditingAct.adjustBrightness(src, 0);
		assertEquals(4, darker.getWidth());
		float[] m = ShadowRecordingFilter.last;
		assertArrayEquals(new float[]{-50, -50, -50, 0}, new float[]{m[4], m[9], m[14], m[19]}, 0f);
		// Contrast 100 scales each colour channel by 178/128 with no offset and leaves alpha's
		// scale at 1.
		EditingAct.adjustContrast(src, 100);
		m = ShadowRecordingFilter.last;
		assertArrayEquals(new float[]{178 / 128f, 178 / 128f, 178 / 128f, 1}, new float[]{m[0], m[6], m[12], m[18]}, 1e-6f);
		assertEquals(0f, m[4], 0f);
	}

	@Test
	public void barsSwapThroughTheHideAnimationAndBackClosesThenLeaves() {
		EditingAct editing = editor();
		// Each bar button hides any open bar through an animation before showing its own, and
		// animate() lets that animation end.
		editing.findViewById(R.id.ediiting_contrast).performClick();
		animate();
		editing.contrastSeekBar.setProgress(70);
		editing.findViewById(R.id.ediiting_sharpening).performClick();
		animate();
		assertEquals(View.INVISIBLE, editing.contrastSeekBar.getVisibility());
		assertEquals(View.VISIBLE, editing.sharpeningSeekBar.getVisibility());
		// Sharpening opens at 0 even after the contrast bar was moved to 70.
		assertEquals(0, editing.sharpeningSeekBar.getProgress());

		// The first back only closes the open bar; the second, with no bar open, finishes the
		// activity.
		editing.onBackPressed();
		animate();
		assertEquals(View.INVISIBLE, editing.sharpeningSeekBar.getVisibility());
		assertFalse(editing.isFinishing());
		editing.onBackPressed();
		assertTrue(editing.isFinishing());
	}

	@Test
	public void sharpeningAtZeroKeepsPixelsAndHigherSteepensAnEdge() {
		EditingAct editing = editor();
		// An 8x4 picture with a left half at grey 100 and a right half at 150, so columns 3 and 4
		// lie on either side of the edge.
		Bitmap edge = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
		edge.eraseColor(Color.rgb(100, 100, 100));
		for (int y = 0; y < 4; y++) {
			for (int x = 4; x < 8; x++) {
				edge.setPixel(x, y, Color.rgb(150, 150, 150));
			}
		}
		// At 0 the pixels come back unchanged.
		assertTrue(editing.applySharpen(edge, 0).sameAs(edge));
		Bitmap half = editing.applySharpen(edge, 50);
		Bitmap full = editing.applySharpen(edge, 100);
		// Column 3 on the dark side drops below 100 at 50 and lower still at 100. Column 4 passes
		// 150. Column 0, away from the edge, stays at 100, and alpha stays opaque.
		assertTrue(Color.red(half.getPixel(3, 1)) < 100 && Color.red(full.getPixel(3, 1)) < Color.red(half.getPixel(3, 1)));
		assertTrue(Color.red(full.getPixel(4, 1)) > 150);
		assertEquals(100, Color.red(full.getPixel(0, 1)));
		assertEquals(255, Color.alpha(full.getPixel(3, 1)));

		// The bar applies it once the touch ends.
		editing.findViewById(R.id.ediiting_sharpening).performClick();
		editing.sharpeningSeekBar.setProgress(100);
		editing.onStopTrackingTouch(editing.sharpeningSeekBar);
		// The bar's result must match a direct applySharpen of sourceBitmap at the same strength
		// and must differ from the source.
		assertTrue(editing.adjustedBitmap.sameAs(editing.applySharpen(editing.sourceBitmap, 100)));
		assertFalse(editing.adjustedBitmap.sameAs(editing.sourceBitmap));
	}

	/** Presses save and runs SaveImageTask to the end. */
	private static void save(EditingAct editing) {
		// overrideExecutor sends every AsyncTask's background work to this paused pool, so nothing
		// runs until runAll.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		editing.findViewById(R.id.ediiting_save_ImageView).performClick();
		background.runAll();
		// idle then delivers onPostExecute and anything it posts to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void saveWritesThePngAndOpensTheFinalScreen() {
		EditingAct editing = editor();
		save(editing);

		Intent next = shadowOf(editing).getNextStartedActivity();
		assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
		// The path extra names the PNG that was written.
		File png = new File(next.getStringExtra("path"));
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/.Fast Cam Scanner"), png.getParentFile());
		assertTrue(png.getName().endsWith(".png"));
		Bitmap saved = BitmapFactory.decodeFile(png.getPath());
		// The saved PNG is square and as wide as resultLayout, the view that was saved.
		assertEquals(editing.resultLayout.getWidth(), saved.getWidth());
		assertEquals(saved.getWidth(), saved.getHeight());
	}

	@Test
	public void saveThatCannotWriteStaysInTheEditor() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/.Fast Cam Scanner");
		// A file where the save folder should be: no PNG can be written in it.
		folder.getParentFile().mkdirs();
		// createNewFile must succeed, or the test would not be checking a blocked folder.
		assertTrue(folder.createNewFile());
		EditingAct editing = editor();
		save(editing);

		// No next screen opens, the failure toast is shown, and the editor stays open.
		assertNull(shadowOf(editing).getNextStartedActivity());
		assertEquals("Unable to save image!", ShadowToast.getTextOfLatestToast());
		assertFalse(editing.isFinishing());
	}

	@Test
	public void sampleSizesAndScaledDecodes() throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 4000;
		options.outHeight = 3000;
		// 4000x3000 fitted to 450x600 gives 5; asking for the full size gives 1, so no reduction.
		assertEquals(5, BitmapLoader.calculateInSampleSize(options, 450, 600));
		assertEquals(1, BitmapLoader.calculateInSampleSize(options, 4000, 3000));

		File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
		try (FileOutputStream out = new FileOutputStream(big)) {
			picture(1200, 1600).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// loadScaledBitmap picks its own target, and a 1200x1600 file comes back 150x200, an
		// eighth each way.
		Bitmap loaded = new BitmapLoader(RuntimeEnvironment.getApplication()).loadScaledBitmap(big.getPath());
		assertEquals(150, loaded.getWidth());
		assertEquals(200, loaded.getHeight());

		// A 400x100 picture asked at 100x25 comes back 200x50, keeping the 4:1 ratio.
		Bitmap scaled = ImageResizer.scaleBitmap(picture(400, 100), 100, 25, RuntimeEnvironment.getApplication());
		assertEquals(200, scaled.getWidth());
		assertEquals(50, scaled.getHeight());
		// A null bitmap still yields a bitmap, 128 wide, for a 10x10 request.
		assertEquals(128, ImageResizer.scaleBitmap(null, 10, 10, RuntimeEnvironment.getApplication()).getWidth());
	}
}
