/*
 * Robolectric tests that drive FinalActivity and SaveImageGridActivity against real PNG files
 * written under the emulated external storage. The helpers write an image into the app's save
 * folder and open the final screen on its path through the "path" extra. They also plant a bare
 * EditingAct as EditingAct.instance, so a test can check that leaving the final screen finished
 * the editor too. The PDF tests swap AsyncTask's executor for a PausedExecutorService, so the
 * loading dialog can be seen before the background work runs. They then idle the main looper to
 * deliver the result.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.lowagie.text.pdf.PdfReader;
import com.ralvonia.smartess.fast.cam.scanner.imaging.PdfCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The final screen (share, home, back, PDF) and the saved-images grid. */
@RunWith(RobolectricTestRunner.class)
public class FinalScreenTest {

	@After
	public void clearEditor() {
		// The static reference would otherwise still name an editor planted by an earlier test,
		// and FinalActivity would finish that one instead.
		EditingAct.instance = null;
	}

	private static File store(String path) {
		// Every file a test writes or checks is resolved here, so test paths and the app's folders
		// share one root.
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	/** A real PNG where SaveImageTask saves. */
	private static File png(String name, int w, int h) throws Exception {
		// Same folder, with its leading dot and space, that the grid tests read from.
		File f = store("Pictures/.Fast Cam Scanner/" + name);
		// A fresh storage has no save folder, so it is created before writing.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A blank ARGB bitmap is enough, since only the size and the file matter. PNG is
			// lossless, so the quality of 100 has no effect.
			Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	private static FinalActivity open(File f) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class).putExtra("path", f.getAbsolutePath());
		// setup() runs create, start and resume, so the screen has already read the path and shown
		// the image when this returns.
		return Robolectric.buildActivity(FinalActivity.class, i).setup().get();
	}

	private static void assertShared(Activity a, File f) {
		// getNextStartedActivity pops the queue, so this must come before any other check of
		// started activities.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/** The editor behind the final screen, as EditingAct.onCreate registers it. */
	private static EditingAct editorBehind() {
		// Only constructed, never created, so the test registers it by hand. Its isFinishing()
		// later tells whether the screen under test called finish on it.
		EditingAct.instance = Robolectric.buildActivity(EditingAct.class).get();
		return EditingAct.instance;
	}

	private static void assertLeftFor(Activity a, Class<?> next, EditingAct editor) {
		// One helper for home, back and folder: the next screen's class, plus both the final
		// screen and the editor finishing.
		assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void showsSavedImageAndSharesIt() throws Exception {
		File f = png("x.png", 40, 30);
		FinalActivity a = open(f);
		Drawable d = ((ImageView) a.findViewById(R.id.final_image)).getDrawable();
		// The drawable keeps the file's 40 by 30 size, which shows the view holds the saved image
		// itself.
		assertEquals(40, d.getIntrinsicWidth());
		assertEquals(30, d.getIntrinsicHeight());
		a.findViewById(R.id.share).performClick();
		assertShared(a, f);
	}

	@Test
	public void homeOpensMainScreenClosingEditorAndItself() throws Exception {
		FinalActivity a = open(png("x.png", 4, 4));
		EditingAct editor = editorBehind();
		a.findViewById(R.id.home).performClick();
		assertLeftFor(a, ImportPic.class, editor);
	}

	@Test
	public void backOpensMainScreenClosingEditorAndItself() throws Exception {
		FinalActivity a = open(png("x.png", 4, 4));
		EditingAct editor = editorBehind();
		// Back must behave exactly like the home button.
		a.onBackPressed();
		assertLeftFor(a, ImportPic.class, editor);
	}

	@Test
	public void pdfDialogRejectsEmptyNameAndCancelChangesNothing() throws Exception {
		FinalActivity a = open(png("x.png", 4, 4));
		a.findViewById(R.id.create_pdf).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.findViewById(R.id.newDocName) instanceof EditText);
		// OK with the name left empty must keep the dialog up and only show a toast.
		d.findViewById(R.id.ok_bt).performClick();
		assertEquals("Please Enter Document Name", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());
		d.findViewById(R.id.cancel_bt).performClick();
		// The dismissal is applied on the paused main looper, so it is idled before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertEquals(View.VISIBLE, a.findViewById(R.id.create_pdf).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.view_pdf).getVisibility());
		// Cancelling must not even create the PDF output folder.
		assertFalse(store("Fast_Cam_Scanner").exists());
	}

	@Test
	public void namedPdfIsOneA4PageAndViewOpensIt() throws Exception {
		PausedExecutorService background = new PausedExecutorService();
		// With tasks held in the paused executor, the loading dialog can be seen open before any
		// work runs.
		ShadowPausedAsyncTask.overrideExecutor(background);
		FinalActivity a = open(png("x.png", 60, 40));
		a.findViewById(R.id.create_pdf).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.newDocName)).setText("My scan");
		d.findViewById(R.id.ok_bt).performClick();
		assertFalse(d.isShowing());
		assertTrue(a.loadingDialog.isShowing());
		// runAll runs the queued PDF work on this thread; the idle after it delivers the task's
		// result to the main thread.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.loadingDialog.isShowing());
		assertEquals(View.GONE, a.findViewById(R.id.create_pdf).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.view_pdf).getVisibility());

		// The PDF is named after the text typed in the dialog, plus ".pdf", in the
		// Fast_Cam_Scanner folder.
		File pdf = store("Fast_Cam_Scanner/My scan.pdf");
		PdfReader reader = new PdfReader(pdf.getAbsolutePath());
		assertEquals(1, reader.getNumberOfPages());
		// 595 by 842 points is A4; the 0.5 tolerance absorbs float rounding of the page box.
		assertEquals(595f, reader.getPageSize(1).getWidth(), 0.5f);
		assertEquals(842f, reader.getPageSize(1).getHeight(), 0.5f);
		// 60x40 fits to the page width and is centred: y = (842 - 396.67) / 2
		assertTrue(new String(reader.getPageContent(1), "ISO-8859-1").contains("595 0 0 396.67 0 222.67 cm /img0 Do"));
		reader.close();

		a.findViewById(R.id.view_pdf).performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		assertEquals(Uri.fromFile(pdf), view.getData());
		// Uri.fromFile encodes the space in the name as %20.
		assertTrue(view.getData().toString().endsWith("My%20scan.pdf"));
	}

	@Test
	public void folderOpensGridClosingEditorAndItself() throws Exception {
		FinalActivity a = open(png("x.png", 4, 4));
		EditingAct editor = editorBehind();
		a.findViewById(R.id.folder).performClick();
		assertLeftFor(a, SaveImageGridActivity.class, editor);
	}

	@Test
	public void gridListsOnlyPngsSharesARowAndBackCloses() throws Exception {
		File f = png("a.png", 20, 10);
		// A non-PNG file in the same folder must be left out of the grid, hence a count of 1.
		store("Pictures/.Fast Cam Scanner/notes.txt").createNewFile();
		SaveImageGridActivity g = Robolectric.buildActivity(SaveImageGridActivity.class).setup().get();
		GridView grid = (GridView) g.findViewById(R.id.gridView1);
		ListAdapter adapter = grid.getAdapter();
		assertEquals(1, adapter.getCount());
		// A null convertView makes the adapter inflate a fresh row; its share button must share
		// that row's file.
		adapter.getView(0, null, grid).findViewById(R.id.grid_share).performClick();
		assertShared(g, f);
		// Back from the grid only finishes the grid; no next screen is checked.
		g.findViewById(R.id.backtomain).performClick();
		assertTrue(g.isFinishing());
	}

	// Error paths the jobs above rest on.

	@Test
	public void pdfOfMissingImageIsNotShownAsCreatedAndLeavesNoOpenFile() throws Exception {
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		File image = png("x.png", 60, 40);
		FinalActivity a = open(image);
		// The image is deleted after the screen has shown it, so only the PDF step meets the
		// missing file.
		assertTrue(image.delete());
		a.findViewById(R.id.create_pdf).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.newDocName)).setText("lost");
		d.findViewById(R.id.ok_bt).performClick();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.loadingDialog.isShowing());
		// On failure the loading dialog closes, a toast shows, and the buttons stay as they were
		// before.
		assertEquals("Unable to create PDF!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.create_pdf).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.view_pdf).getVisibility());

		File pdf = store("Fast_Cam_Scanner/lost.pdf");
		assertFalse(pdf.exists());
		// With no images at all, createDocument is expected to return null and leave no file
		// behind.
		assertNull(new PdfCreator(a).createDocument(new String[0], "lost.pdf"));
		assertFalse(pdf.exists());
		// No descriptor of this process still holds the PDF file open.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				String target = Files.readSymbolicLink(fd.toPath()).toString();
				assertFalse(target, target.contains("lost.pdf"));
			} catch (NoSuchFileException closedMeanwhile) {
			}
		}
	}

	@Test
	public void gridWithoutSaveFolderIsEmpty() {
		// No file is written, so the save folder does not exist; the grid must come up empty
		// rather than fail.
		SaveImageGridActivity g = Robolectric.buildActivity(SaveImageGridActivity.class).setup().get();
		assertEquals(0, ((GridView) g.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	@Test
	public void gridRowOfUndecodablePngStillBindsAndShares() throws Exception {
		// Robolectric otherwise decodes any bytes into a placeholder bitmap; with false, decoding
		// yields null.
		ShadowBitmapFactory.setAllowInvalidImageData(false); // decode fails as on a device
		File f = store("Pictures/.Fast Cam Scanner/broken.png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write("not an image".getBytes("UTF-8"));
		}
		SaveImageGridActivity g = Robolectric.buildActivity(SaveImageGridActivity.class).setup().get();
		GridView grid = (GridView) g.findViewById(R.id.gridView1);
		View row = grid.getAdapter().getView(0, null, grid);
		// The row still binds, with a BitmapDrawable holding no bitmap, and sharing works from the
		// file path alone.
		assertNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.grid_item)).getDrawable()).getBitmap());
		row.findViewById(R.id.grid_share).performClick();
		assertShared(g, f);
	}
}
