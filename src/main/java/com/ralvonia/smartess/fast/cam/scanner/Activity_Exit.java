/*
 * Exit screen that offers a grid of other apps fetched from a server, plus yes, no and rate
 * buttons. onCreate lays out the screen, attaches the button listeners and sets up the shared
 * image loader. It then starts a ShuffleTask if a network is connected, or shows an alert if not.
 * fetchLinks posts this app's package name to the catalogue URL and turns each JSON entry into a
 * ScanData in apps, skipping this app's own package. showGrid binds any such list to the grid, and
 * the same list backs both the adapter and the click listener.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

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

@SuppressLint("NewApi")
public class Activity_Exit extends Activity {
/***************************************Declarations************************************************/
	ArrayList<ScanData> apps = new ArrayList<ScanData>();
	ArrayList links = new ArrayList<ScanData>();
	String packageName, responseBody;
	GridView gridView;
	Context context;
	AppViewHolder appViewHolder;
	Button yesButton, noButton, rateButton;
	String url = "http://www.applinks.example/AppCatalog/Exit/exitapps.php";
	Handler handler = new ExitHandler(Activity_Exit.this);
	/*****************************************Image Loader Variables*/
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in onCreate: one loading drawable stands in while loading, for an empty URI and on
	 * failure, and images are cached in memory and on disk as RGB_565.
	 */
	DisplayImageOptions displayOptions;
	ArrayList usedIndices;

	/***************************************Grid Visibility ************************************************/
	
	void showGrid(ArrayList list) {
		if (0 <= list.size()) {
			// A new adapter is created on each call and replaces the grid's previous one; the
			// click listener gets the same list, so a clicked position indexes the entry that was
			// drawn there.
			gridView = (GridView) findViewById(R.id.gridView_exit);
			ExitAppAdapter adapter = new ExitAppAdapter(Activity_Exit.this, this, R.layout.exit_link_listitem, list);
			gridView.setAdapter(adapter);
			AdapterView.OnItemClickListener itemClickListener = new LinkItemClickListener(Activity_Exit.this, list);
			gridView.setOnItemClickListener(itemClickListener);
		}
	}
	
	/***************************************Fetching Apps List From Server************************************************/
	
	final void fetchLinks() {
		if (!url.equals("")) {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			// permitAll lifts every StrictMode check for this thread, so the blocking HTTP call
			// below is not rejected when fetchLinks runs on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpPost httppost = new HttpPost(url);
			try {
				List nameValuePairs = new ArrayList(3);
				// The request body carries the single form field packagename; the list's capacity
				// of 3 has no other effect.
				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				try {
					HttpResponse response = httpclient.execute(httppost);
					responseBody = EntityUtils.toString(response.getEntity());
				} catch (Exception e) {
					e.toString();
				}
				// The reply must be a JSON object with a "data" array whose entries hold AppName,
				// PkgName and AppIcon; a missing key throws JSONException, which ends the loop and
				// keeps the entries added before it.
				JSONObject jObject = new JSONObject(responseBody);
				JSONArray array = jObject.getJSONArray("data");
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					String appName = json.getString("AppName");
					String pkgName = json.getString("PkgName");
					String appIcon = json.getString("AppIcon");
					packageName = getApplicationContext().getPackageName().trim();
					// An entry whose PkgName equals this app's trimmed package name is dropped, so
					// the grid never advertises the app that is running.
					if (!pkgName.equals(packageName)) {
						ScanData link = new ScanData();
						link.setName(appName);
						// ScanData fields are reused here: path holds the package name and
						// description holds the icon address.
						link.setPath(pkgName);
						link.setDescription(appIcon);
						apps.add(link);
						// ScanData.setSharedPaths receives the apps list again after each
						// addition, so it sees every entry accepted so far.
						ScanData.setSharedPaths(apps);
					}
				}
			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			} finally {
				// Runs on success and on every caught exception, releasing the client's
				// connections.
				httpclient.getConnectionManager().shutdown();
			}
		}
	}

	/*****************************************Internet Alert Method************************************************/

	public void showAlert(String message) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle("Alert !");
		dialog.setMessage(message);
		// Back or an outside touch cannot close the dialog, so only the OK button's listener
		// dismisses it.
		dialog.setCancelable(false);
		dialog.setButton("OK", new DialogDismissListener(Activity_Exit.this, dialog));
		dialog.show();
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Counts as online only when an active network exists and it reports
		// connected-or-connecting, available and connected.
		if (netInfo != null && netInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Moves the task to the background and then ends this process, so the call to finish after
		// it is not reached.
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_link_layout);
		context = this;
		yesButton = (Button) findViewById(R.id.btn_yes);
		noButton = (Button) findViewById(R.id.btn_no);
		rateButton = (Button) findViewById(R.id.btn_rate);
		yesButton.setOnClickListener(new YesClickListener(Activity_Exit.this));
		noButton.setOnClickListener(new ExitToMainListener(Activity_Exit.this));
		rateButton.setOnClickListener(new RateClickListener(Activity_Exit.this));
		// The loader must be initialised here, before the grid adapter asks it to display any
		// icon.
		imageLoader.init(ImageLoaderConfiguration.createDefault(Activity_Exit.this));
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.exit_sample_loading).showImageForEmptyUri(R.drawable.exit_sample_loading).showImageOnFail(R.drawable.exit_sample_loading)
				.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		if (isOnline()) {
			ShuffleTask async = new ShuffleTask(this);
			async.execute();
		} else {
			showAlert("Please Connect Internet !!!!");
		}

	}
}
