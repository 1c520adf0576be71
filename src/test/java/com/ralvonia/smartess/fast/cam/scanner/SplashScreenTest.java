/*
 * Robolectric tests of Splash_Screen on both sides of the storage permission. With the permission
 * granted beforehand, the screen must request an ad and open ImportPic exactly once, even as later
 * timers fire. Without it, the screen asks for the permission. answer() returns a denial as the
 * system would, which must bring up an alert: its positive button asks again and its negative
 * button closes the screen. Time is moved by hand on the paused main looper, so delayed work runs
 * only when a test idles it.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void launchWithStorageGrantedOpensImportPicOnce() {
		// Granted before build, so onCreate takes the path that requests an ad.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		assertTrue(splash.adRequested);

		// The ad never fills: its failure opens ImportPic 3 s on, before the 5 s runnable.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(ImportPic.class.getName(), next.getComponent().getClassName());
		// The flag is cleared once the ad fails, before ImportPic opens.
		assertFalse(splash.adRequested);
		assertTrue(splash.isFinishing());

		// Ten more seconds passes the 5 s runnable; it must not open ImportPic a second time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void refusedPermissionShowsDialogWhoseButtonsAskAgainOrClose() {
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		// Without the permission, no ad is requested.
		assertFalse(splash.adRequested);

		answer(splash, PackageManager.PERMISSION_DENIED);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click's effects are posted to the main looper, so it is idled before checking.
		shadowOf(Looper.getMainLooper()).idle();
		// Not finishing here means the positive button asked again; the next answer() call finds
		// that new request.
		assertFalse(splash.isFinishing());

		answer(splash, PackageManager.PERMISSION_DENIED);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button closes the splash screen.
		assertTrue(splash.isFinishing());
	}

	/** Answers the system's permission dialog that the splash screen opened, as a user would. */
	static void answer(Splash_Screen splash, int result) {
		// Pops the request intent the splash screen started; the assert fails if none was asked.
		Intent request = shadowOf(splash).getNextStartedActivity();
		assertNotNull("storage permission asked", request);
		Intent answer = new Intent()
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
				.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
		// Delivered as a result for that same request intent, so it reaches the screen's
		// permission callback.
		shadowOf(splash).receiveResult(request, android.app.Activity.RESULT_OK, answer);
	}
}
