/*
 * Runs Activity_Exit against a loopback HTTP server that serves the catalog reply, and checks the
 * offline alert, the filtered link grid and the No, Rate and Yes buttons. open() sets the url
 * before setup, then runs the background task and the main looper, so the handler's message is
 * delivered before any assertion. serve() records each POST body and the POST count in fields the
 * tests read. @After stops the server so its port isn't held between tests.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The exit screen: offline alert, catalog links from a loopback server, and its three buttons. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

	static final String PKG = "com.ralvonia.smartess.fast.cam.scanner";
	/**
	 * Four entries, one with this app's own package, so a filtered grid shows three.
	 */
	static final String CATALOG = "{\"data\":["
			+ "{\"AppName\":\"Quick Notes\",\"PkgName\":\"com.example.notes\",\"AppIcon\":\"ICON/notes.png\"},"
			+ "{\"AppName\":\"Fast Cam Scanner\",\"PkgName\":\"" + PKG + "\",\"AppIcon\":\"ICON/scanner.png\"},"
			+ "{\"AppName\":\"Pocket Calculator\",\"PkgName\":\"com.example.calc\",\"AppIcon\":\"ICON/calc.png\"},"
			+ "{\"AppName\":\"Daily Weather\",\"PkgName\":\"com.example.weather\",\"AppIcon\":\"ICON/weather.png\"}]}";

	private HttpServer server;
	/**
	 * posts and body are written on the server's thread and read on the test thread; AtomicInteger
	 * and volatile make those writes visible.
	 */
	private final AtomicInteger posts = new AtomicInteger();
	private volatile String body;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Starts a loopback catalog answering POSTs with reply (ICON is replaced by its own address). */
	private String serve(String reply) throws IOException {
		// Port 0 lets the system choose a free port, and a backlog of 0 asks for the default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// ICON is rewritten to this server's /icons path, so icon URLs stay on loopback; GET
		// requests for them get 404.
		byte[] out = reply.replace("ICON", base + "/icons").getBytes(UTF_8);
		server.createContext("/", ex -> {
			if ("POST".equals(ex.getRequestMethod())) {
				body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
				posts.incrementAndGet();
				ex.sendResponseHeaders(200, out.length);
				ex.getResponseBody().write(out);
			} else {
				ex.sendResponseHeaders(404, -1);
			}
			// Closing the exchange ends the response.
			ex.close();
		});
		server.start();
		return base + "/AppCatalog/Exit/exitapps.php";
	}

	/** Opens the exit screen on url, runs its ShuffleTask to the end and delivers the handler's message. */
	private static Activity_Exit open(String url) {
		PausedExecutorService pool = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(pool);
		ActivityController<Activity_Exit> controller = Robolectric.buildActivity(Activity_Exit.class);
		// url must be set on the instance before setup runs onCreate.
		controller.get().url = url;
		Activity_Exit activity = controller.setup().get();
		// runAll runs the background fetch, then idle delivers the handler's message 0, which
		// fills the grid.
		pool.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static GridView grid(Activity_Exit activity) {
		return (GridView) activity.findViewById(R.id.gridView_exit);
	}

	@Test
	public void offlineShowsAlertThatOkCloses() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// A null active network makes the screen treat the device as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		Robolectric.buildActivity(Activity_Exit.class).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals("Please Connect Internet !!!!", shadowOf(dialog).getMessage().toString());
		// The legacy setButton(text, listener) is the positive button.
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// OK dismisses the dialog, and idle lets the dismissal finish.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void onlineShowsCatalogWithoutOwnEntry() throws IOException {
		Activity_Exit activity = open(serve(CATALOG));
		// Exactly one POST arrives, and its form body has packagename set to this app.
		assertEquals(1, posts.get());
		assertTrue(body, Arrays.asList(body.split("&")).contains("packagename=" + PKG));
		GridView grid = grid(activity);
		ListAdapter adapter = grid.getAdapter();
		assertNotNull(adapter);
		// Three, not four, because the entry with this app's package is dropped.
		assertEquals(3, adapter.getCount());
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, grid);
			String name = ((TextView) row.findViewById(R.id.exit_page_appname)).getText().toString();
			assertEquals(((ScanData) adapter.getItem(i)).getName(), name);
			assertTrue(row.findViewById(R.id.exit_page_appicon) instanceof ImageView);
			shown.add(name);
		}
		// Compared as sets, since the links are shuffled.
		assertEquals(new HashSet<>(Arrays.asList("Quick Notes", "Pocket Calculator", "Daily Weather")),
				new HashSet<>(shown));
	}

	@Test
	public void tappingEntryOpensItsStorePage() throws IOException {
		Activity_Exit activity = open(serve(CATALOG));
		GridView grid = grid(activity);
		int position = 1;
		// The package is read back from the adapter at position 1, so the test doesn't depend on
		// the shuffle order.
		String pkg = ((ScanData) grid.getAdapter().getItem(position)).getPath();
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + pkg, intent.getDataString());
	}

	@Test
	public void noOpensMainScreenAndFinishes() {
		// These button tests need no catalog, so url is empty.
		Activity_Exit activity = open("");
		activity.findViewById(R.id.btn_no).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImportPic.class.getName(), intent.getComponent().getClassName());
		// No opens ImportPic and finishes, the reverse of ImportPic's back press.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateOpensOwnStorePage() {
		Activity_Exit activity = open("");
		activity.findViewById(R.id.btn_rate).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + PKG, intent.getDataString());
		// Rate leaves the exit screen open.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void yesFinishes() {
		Activity_Exit activity = open("");
		activity.findViewById(R.id.btn_yes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void replyWithoutDataOrNoServerShowsNothing() throws IOException {
		// A reply without data: the POST arrives but the grid gets no entries.
		Activity_Exit noData = open(serve("{\"apps\":[]}"));
		assertEquals(1, posts.get());
		ListAdapter adapter = grid(noData).getAdapter();
		assertTrue(adapter == null || adapter.getCount() == 0);
		int closedPort;
		// Binds a free port and closes it again, so connecting to it fails.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closedPort = socket.getLocalPort();
		}
		Activity_Exit unreachable = open("http://127.0.0.1:" + closedPort + "/AppCatalog/Exit/exitapps.php");
		adapter = grid(unreachable).getAdapter();
		assertTrue(adapter == null || adapter.getCount() == 0);
		// An unreachable catalog leaves the screen open with an empty grid.
		assertFalse(unreachable.isFinishing());
	}
}
