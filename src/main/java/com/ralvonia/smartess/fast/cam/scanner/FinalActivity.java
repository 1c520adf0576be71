/*
 * Result screen that shows the image file named by the "path" extra, above a banner ad and a row
 * of action icons. Each icon's listener receives this activity. Back closes any EditingAct still
 * alive, opens ImportPic and finishes. showNewDocDialog shows a themed dialog for naming a new
 * document, and its OK and cancel buttons are handled by listener classes given the dialog and the
 * text field.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralvonia.smartess.fast.cam.scanner.imaging.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Random;

public class FinalActivity extends Activity {

	Bitmap cachedBitmap;

	ImageView previewView;
	ImageView shareView;
	ImageView folderView;
	ImageView homeView;
	Bitmap previewBitmap, scaledBitmap;
	Random random;
	Float ratioX, ratioY;
	int count, width, height;
	
	int mode;
	String title, documentName;
	
	String imagePath;
	File file;
	ImageView createPdfView;
	ImageView viewPdfView;
	InterstitialAd ad;

	boolean backEnabled=true;

	boolean enabled=true;
	Uri imageUri;
	boolean flag;
	LoadingDialog loadingDialog;

	
	final void showNewDocDialog(){
		// The dialog is inflated with the DevenTheme wrapper so its views take that style rather
		// than the activity's.
		final Context context = new ContextThemeWrapper(this, R.style.DevenTheme);

		final Dialog dialog=new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_new_doc);

		final EditText newDocName=(EditText)dialog.findViewById(R.id.newDocName);
		dialog.show();
		// The window is adjusted once the dialog is shown: full width, content height, centred,
		// with a transparent background so only the layout's own drawing appears.
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.CENTER);


		Button cancelBt=(Button)dialog.findViewById(R.id.cancel_bt);
		Button okBt=(Button)dialog.findViewById(R.id.ok_bt);

		okBt.setOnClickListener(new DocumentNameListener(FinalActivity.this, newDocName, dialog));
		cancelBt.setOnClickListener(new DismissDialogListener(FinalActivity.this, dialog));
	}

	private void loadBannerAd(){
		AdView googleBannerAd=((AdView)findViewById(R.id.google_ad_banner));
		googleBannerAd.loadAd(new AdRequest.Builder().build());
		googleBannerAd.bringToFront();
	}

	@Override
	public void onBackPressed() {
		// Going back first finishes the editing screen through its static instance so it does not
		// stay on the stack, then starts ImportPic and closes this screen.
		backEnabled = false;
		if(EditingAct.instance!=null){
			EditingAct.instance.finish();
		}
		
		Intent intent = new Intent(getApplicationContext(), ImportPic.class);
		startActivity(intent);
		finish();
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_image);
		loadBannerAd();
		

		ImageView imageView = (ImageView) findViewById(R.id.final_image);
		shareView = (ImageView) findViewById(R.id.share);
		folderView = (ImageView) findViewById(R.id.folder);
		homeView = (ImageView) findViewById(R.id.home);
		createPdfView = (ImageView) findViewById(R.id.create_pdf);
		viewPdfView = (ImageView) findViewById(R.id.view_pdf);

		loadingDialog = new LoadingDialog(this, R.drawable.progress_img);

		imagePath = getIntent().getStringExtra("path");
		
		// decodeFile returns null when the path is missing or cannot be decoded, which leaves the
		// image view empty instead of failing.
		imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		
		folderView.setOnClickListener(new GridOpenListener(FinalActivity.this));
		createPdfView.setOnClickListener(new RetakeListener(FinalActivity.this));
		viewPdfView.setOnClickListener(new ViewPdfClickListener(FinalActivity.this));
		shareView.setOnClickListener(new ShareClickListener(FinalActivity.this));
		homeView.setOnClickListener(new ImportOpenListener(FinalActivity.this));
				
	}

}
