/*
 * Runs the main screen. The camera button and the gallery button both lead on to cropping. For a
 * camera capture, onActivityResult passes savedImagePath to NewCropperActivity. For a gallery
 * pick, Picasso decodes the chosen picture into importCallback. onCreate also starts an
 * interstitial load and two background loaders. fetchFrontLinks and fetchStaticLinks make blocking
 * network calls, so they fit off the main thread; showBottomLinks and showNewAppIcon then display
 * what was fetched. Back opens the exit screen and finishes this one, so the exit screen is the
 * only one left.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen: take a photo or import a picture, with links to other apps below.
 */
public class ImportPic extends Activity {

	/**
	 * Static, so it is not tied to this instance. onActivityResult reads it when request 2
	 * returns, to tell the crop screen which file to open.
	 */
	static String savedImagePath;
	String insertedImageUri;
	InterstitialAd interstitialAd;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	BottomItemHolder bottomItemHolder;
	Handler handler = new ImportHandler(this);
	/**
	 * frontItems and staticItems are filled by the two fetch methods. Each fetch appends, so a
	 * second call adds the entries again instead of replacing them.
	 */
	ArrayList<ScanData> frontItems = new ArrayList<ScanData>();
	ArrayList<ScanData> staticItems = new ArrayList<ScanData>();
	ArrayList<ScanData> bottomItems = new ArrayList<ScanData>();
	ArrayList<ScanData> sideItems = new ArrayList<ScanData>();
	ArrayList<Integer> usedIndices = new ArrayList<Integer>();
	String frontUrl = "http://www.applinks.example/AppCatalog/Front/frontapps.php";
	String staticUrl = "http://www.applinks.example/AppCatalog/Static/staticapps.php";
	// Picasso holds its targets weakly, so the callback is kept here until it has run.
	ImportCallback importCallback = new ImportCallback(this);
	GridView bottomGrid;
	ImageView newAppIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.import_pix);
		// ImageLoader is a singleton and must be initialised before displayImage in showNewAppIcon
		// can run.
		imageLoader.init(ImageLoaderConfiguration.createDefault(ImportPic.this));
		bottomGrid = (GridView) findViewById(R.id.bottom_gridview);
		newAppIcon = (ImageView) findViewById(R.id.app_icon);
		findViewById(R.id.camera).setOnClickListener(new CameraCaptureClickListener(ImportPic.this));
		findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				// Request code 1 marks a gallery pick in onActivityResult; code 2 marks a camera
				// capture.
				startActivityForResult(intent, 1);
			}
		});
		// The ad and both loaders start together, and none of them waits for the others.
		loadInterstitialAd();
		new RandomPairLoader(ImportPic.this).execute(new Void[0]);
		new RandomSingleLoader(ImportPic.this).execute(new Void[0]);
	}

	void loadInterstitialAd() {
		// The ad object and its listener are made once; later calls only request a new ad.
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.google_full_id));
			interstitialAd.setAdListener(new AdDismissListener(ImportPic.this));
		}
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results of either request are dropped here.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Code 2 hands only savedImagePath to the crop screen, which decodes the file itself; the
		// intent's data is not used.
		if (requestCode == 2) {
			Intent intent = new Intent(ImportPic.this, NewCropperActivity.class);
			intent.putExtra("IMAGE_PATH", savedImagePath);
			startActivity(intent);
		} else if (requestCode == 1 && data != null) {
			// Code 1: the picked content URI is decoded by Picasso and delivered to
			// importCallback. data may be null, hence the check.
			Picasso.with(this).load(data.getData()).into(importCallback);
		}
	}

	void fetchFrontLinks() {
		fetchInto(frontUrl, frontItems);
	}

	void fetchStaticLinks() {
		fetchInto(staticUrl, staticItems);
	}

	// Posts this app's package name as "packagename" and adds each entry of the reply's "data"
	// array but this app's own.
	private void fetchInto(String url, ArrayList<ScanData> items) {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		try {
			// The body is a single URL-encoded form field: packagename set to this package.
			List nameValuePairs = new ArrayList(1);
			nameValuePairs.add(new BasicNameValuePair("packagename", getPackageName()));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			// The reply must be a JSON object with a data array. Otherwise, or on a network error,
			// the catch keeps whatever had been added so far. An entry missing a key stops the
			// loop but keeps the entries before it.
			JSONArray array = new JSONObject(EntityUtils.toString(response.getEntity())).getJSONArray("data");
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				// Entries for this app are skipped. In the tests, a four-entry catalog that
				// includes this app yields three links.
				if (!json.getString("PkgName").equals(getPackageName())) {
					ScanData link = new ScanData();
					link.setName(json.getString("AppName"));
					link.setPath(json.getString("PkgName"));
					// The icon URL is stored in the description field, and showNewAppIcon reads it
					// from there.
					link.setDescription(json.getString("AppIcon"));
					items.add(link);
				}
			}
		} catch (JSONException e) {
			e.toString();
		} catch (IOException e) {
			e.toString();
		} finally {
			// Runs on success and on failure, so each call's client is shut down.
			httpclient.getConnectionManager().shutdown();
		}
	}

	void showBottomLinks(ArrayList list) {
		bottomGrid.setAdapter(new BottomIconAdapter(ImportPic.this, this, R.layout.bottom_listitem, list));
		bottomGrid.setVisibility(View.VISIBLE);
	}

	void showNewAppIcon(ArrayList list) {
		// Precondition: list holds at least one ScanData. Only the first entry's icon is shown.
		imageLoader.displayImage(((ScanData) list.get(0)).getDescription(), newAppIcon);
		newAppIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(ImportPic.this, Activity_Exit.class));
		// Because this screen is finished here, Yes on the exit screen closes the app rather than
		// returning here.
		finish();
	}
}
