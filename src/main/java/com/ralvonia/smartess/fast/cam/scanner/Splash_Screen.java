/*
 * Gates start-up on the storage permission. When the permission is held, one call both requests
 * the interstitial and schedules the fallback runnable. Otherwise the permission is requested, and
 * a grant runs the same check again. A refusal shows a dialog that back cannot dismiss; both of
 * its buttons go to one SplashExitDialogListener.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher. Once storage may be written, it loads an interstitial and moves on to ImportPic
 * through whichever of SplashOpenRunnable, SplashAdListener and DelayedAdOpenRunnable comes first.
 */
public class Splash_Screen extends Activity {

	InterstitialAd interstitialAd;
	/**
	 * Becomes true only when the permission is held and the ad request has been sent.
	 */
	boolean adRequested;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		checkStoragePermission();
	}

	void checkStoragePermission() {
		// checkSelfPermission and requestPermissions exist on Activity from API 23 on.
		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			adRequested = true;
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.google_full_id));
			interstitialAd.setAdListener(new SplashAdListener(Splash_Screen.this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
			// The ad gets up to 5000 ms to load before this runnable fires.
			new Handler().postDelayed(new SplashOpenRunnable(Splash_Screen.this), 5000);
		} else {
			// Request code 1; onRequestPermissionsResult does not check it, since this is the only
			// request made.
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty grantResults, as when the request is interrupted, counts as a refusal.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			checkStoragePermission();
		} else {
			SplashExitDialogListener listener = new SplashExitDialogListener(Splash_Screen.this);
			new AlertDialog.Builder(this)
					.setTitle("Permission needed")
					.setMessage("Storage permission is needed to save scanned documents.")
					.setCancelable(false)
					.setPositiveButton("Allow", listener)
					.setNegativeButton("Exit", listener)
					.show();
		}
	}
}
