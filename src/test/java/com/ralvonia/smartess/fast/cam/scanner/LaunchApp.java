/*
 * Starts the app from the manifest's launch intent and follows it screen by screen, printing each
 * step to standard output. start() builds each activity from the class named in its intent and
 * runs it through setup. launch() answers a permission request if one comes first, then moves the
 * clock one simulated second at a time. It starts whichever screen was asked for next, until an
 * ImportPic is current or 30 seconds have passed.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host: launches the manifest's launcher activity, grants the storage
 * permission as a user would, and follows each screen started until the main screen shows. Its
 * name keeps it out of the test run; run it by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = start(intent);
		Intent request = shadowOf(screen).getNextStartedActivity();
		// An intent with no component is not a screen of the app; it is taken as the system
		// permission request.
		if (request != null && request.getComponent() == null) {
			// The system's permission dialog: the user allows storage.
			System.out.println("storage permission asked: allowed");
			// Granted first, so that a later permission check sees storage allowed.
			shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			// These extras carry the permission names and results that are handed back to the
			// activity as the answer to its request.
			shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
					.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
					.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
		}
		// Each round moves the clock by 1 s, so delayed handlers such as splash timers fire.
		// Started intents without a component are ignored.
		for (int second = 0; second < 30 && !(screen instanceof ImportPic); second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				screen = start(next);
			}
		}
		if (!(screen instanceof ImportPic)) {
			throw new AssertionError("the main screen was not reached");
		}
		System.out.println("main screen reached");
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// Class.forName fails for an unknown class, and asSubclass fails for a class that is not
		// an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("screen started: " + type.getSimpleName());
		return activity;
	}
}
