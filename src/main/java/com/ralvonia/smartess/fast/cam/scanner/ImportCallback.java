/*
 * Picasso target for an imported picture. A loaded bitmap is published through BitmapHolder and
 * inserted into the device image store, and the returned URI string is kept on ImportPic. If
 * ImportPic's interstitial ad is loaded, the ad is shown. Otherwise EditingAct starts with that
 * string as IMAGE_PATH.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class ImportCallback implements Target {
	 final ImportPic activity;


		ImportCallback(ImportPic act){
			activity=act;
		}


	@Override
	public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom source) {
		BitmapHolder.bitmap = bitmap;


		// The timestamp in milliseconds is the title. insertImage returns null when the insert
		// fails, and that null would be passed on as IMAGE_PATH.
		activity.insertedImageUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
				System.currentTimeMillis() + "", "Image");


		if (activity.interstitialAd.isLoaded()) {

			activity.interstitialAd.show();

		}else {


			Intent intent = new Intent(activity.getApplicationContext(), EditingAct.class);
			intent.putExtra("IMAGE_PATH", activity.insertedImageUri);
			activity.startActivity(intent);
		}

	}

	@Override
	public void onBitmapFailed(Drawable drawable) {

	}

	@Override
	public void onPrepareLoad(Drawable drawable) {

		Toast.makeText(activity.getApplicationContext(), "Image Downloading Started",1000).show();



	}

}
