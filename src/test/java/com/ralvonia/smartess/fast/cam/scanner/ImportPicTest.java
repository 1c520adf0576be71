/*
 * Robolectric tests for ImportPic, the main screen: camera capture, gallery import, the
 * app-catalog links and back. start() writes the catalog addresses into the activity before
 * onCreate runs, so its fetches go where the test chooses. It routes AsyncTasks to a paused
 * executor, drains it, and idles the main looper, so fetch results are on screen before any
 * assertion. Tests that need catalog answers run an in-process HttpServer on a free port. @After
 * stops that server and shuts down the executor.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapHolder;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportPicTest {

	/**
	 * JUnit builds a new test instance per test, so each test gets its own executor.
	 */
	private final PausedExecutorService background = new PausedExecutorService();
	private HttpServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop(0);
		}
		// shutdownNow drops any task still queued, so nothing runs after the test.
		background.shutdownNow();
	}

	/** Starts ImportPic with its catalog fetches pointed at the given addresses, run to the end. */
	private ImportPic start(String frontUrl, String staticUrl) {
		// Set before building, so tasks started from onCreate land in this executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
		ActivityController<ImportPic> controller = Robolectric.buildActivity(ImportPic.class);
		// controller.get() is the activity constructed but not yet created, so these fields are in
		// place when setup() calls onCreate.
		controller.get().frontUrl = frontUrl;
		controller.get().staticUrl = staticUrl;
		ImportPic activity = controller.setup().get();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private ImportPic start() {
		// The default addresses point at loopback port 1; fetches there are expected to fail, as
		// failedFetchShowsNoLinks checks.
		return start("http://127.0.0.1:1/none.php", "http://127.0.0.1:1/none.php");
	}

	/** The device's media store, which turns the camera's file:// output into a content URI. */
	public static class MediaStoreProvider extends ContentProvider {
		/**
		 * Only call() answers, with the same content URI for any method. Every other operation
		 * returns null, 0 or true without doing anything.
		 */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void cameraPhotoOpensTheCropScreenOnThatFile() {
		// Registered before the screen starts, so the camera click finds a provider under the
		// media authority.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		ImportPic activity = start();
		activity.findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(activity).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The click sets savedImagePath and creates the file before the camera intent goes out.
		File photo = new File(ImportPic.savedImagePath);
		assertTrue(photo.exists());
		assertNotNull(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// The camera writes to EXTRA_OUTPUT, so its result carries no data; the crop screen must
		// get the path kept from the click.
		shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewCropperActivity.class.getName(), crop.getComponent().getClassName());
		assertEquals(photo.getAbsolutePath(), crop.getStringExtra("IMAGE_PATH"));
	}

	@Test
	public void cameraWithoutAFileGivesTheToastAndNoCamera() throws Exception {
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// A file where the Pictures folder should be: no image file can be made in it.
		pictures.delete();
		pictures.getParentFile().mkdirs();
		assertTrue(pictures.createNewFile());
		ImportPic activity = start();
		activity.findViewById(R.id.camera).performClick();
		assertEquals("Unable to create file!", ShadowToast.getTextOfLatestToast());
		// After the failure toast, the camera must not be started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void importedPictureReachesTheEditor() throws Exception {
		ImportPic activity = start();
		activity.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());

		Uri picked = Uri.parse("content://com.example.gallery/pictures/7");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// The shadow resolver serves these PNG bytes (30 by 20) when the app opens the picked URI.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		// Cleared so that the width check below can only pass through this import.
		BitmapHolder.bitmap = null;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

		Intent editor = null;
		// Up to 100 rounds of 20 ms of real sleep and 50 ms of looper time: about 7 s in total
		// before the test gives up.
		for (int i = 0; i < 100 && editor == null; i++) {
			// Picasso's threads wait on the clock that the main looper moves.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			editor = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(EditingAct.class.getName(), editor.getComponent().getClassName());
		// The decoded bitmap reaches EditingAct through the static BitmapHolder and keeps both its
		// 30 width and its 20 height.
		assertEquals(30, BitmapHolder.bitmap.getWidth());
		EditingAct editing = Robolectric.buildActivity(EditingAct.class, editor).setup().get();
		assertEquals(20, editing.sourceBitmap.getHeight());
	}

	@Test
	public void catalogAnswerShowsBottomLinksAndNewAppIconWithoutThisApp() throws Exception {
		// Port 0 lets the system pick a free port, read back below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String own = RuntimeEnvironment.getApplication().getPackageName();
			// The catalog is sent only for a body of exactly packagename=<this package>, so the
			// test also checks what the app posts. Any other body gets "{}".
			byte[] body = (form.equals("packagename=" + own)
					? "{\"data\":[" + entry("A", "com.example.a") + "," + entry("Self", own) + ","
							+ entry("B", "com.example.b") + "]}"
					: "{}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/AppCatalog/";
		// Both addresses reach the same handler, so front and static fetches get the same three
		// entries.
		ImportPic activity = start(base + "front.php", base + "static.php");

		// Of A, Self and B, the entry for this app is dropped, leaving 2.
		assertEquals(2, activity.frontItems.size());
		assertEquals(View.VISIBLE, activity.bottomGrid.getVisibility());
		assertEquals(2, activity.bottomGrid.getAdapter().getCount());
		ScanData first = (ScanData) activity.bottomGrid.getAdapter().getItem(0);
		ScanData second = (ScanData) activity.bottomGrid.getAdapter().getItem(1);
		assertNotEquals(first.getPath(), second.getPath());
		View row = activity.bottomGrid.getAdapter().getView(0, null, activity.bottomGrid);
		assertEquals(first.getName(), ((android.widget.TextView) row.findViewById(R.id.bottom_name)).getText().toString());
		assertEquals(View.VISIBLE, activity.newAppIcon.getVisibility());
		// The side list must not start with this app's own entry either.
		assertNotEquals(activity.getPackageName(), activity.sideItems.get(0).getPath());
	}

	@Test(timeout = 10000)
	public void catalogWithOneFrontEntryShowsThatOneLink() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = ("{\"data\":[" + entry("A", "com.example.a") + "]}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/AppCatalog/front.php";
		// The same one-entry answer serves both fetches; a single link must still show the grid.
		ImportPic activity = start(url, url);

		assertEquals(View.VISIBLE, activity.bottomGrid.getVisibility());
		assertEquals(1, activity.bottomGrid.getAdapter().getCount());
	}

	private static String entry(String name, String pkg) {
		// Builds one entry with an empty AppIcon. Names and packages are not escaped, so they must
		// not contain quotes.
		return "{\"AppName\":\"" + name + "\",\"PkgName\":\"" + pkg + "\",\"AppIcon\":\"\"}";
	}

	@Test
	public void failedFetchShowsNoLinks() {
		ImportPic activity = start();
		// A failed fetch must hide both the bottom links and the new-app icon.
		assertEquals(View.GONE, activity.bottomGrid.getVisibility());
		assertEquals(View.GONE, activity.newAppIcon.getVisibility());
	}

	@Test
	public void backOpensTheExitScreen() {
		ImportPic activity = start();
		activity.onBackPressed();
		// Back goes to Activity_Exit and finishes the main screen.
		assertEquals(Activity_Exit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
