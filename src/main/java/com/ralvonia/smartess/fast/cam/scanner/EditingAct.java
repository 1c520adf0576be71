/*
 * Image adjustment screen working on a mutable copy of BitmapHolder.bitmap. Three seek bars
 * (brightness, contrast, sharpening) share one slide-up and one slide-down animation. onClick
 * toggles a bar, and when a different bar is open it hides that one and records the new bar in
 * activeSeekBar. onAnimationEnd then shows the recorded bar once the slide-down finishes.
 * Brightness and contrast re-render on every progress change and sharpening on touch release,
 * always from sourceBitmap into adjustedBitmap. Pressing the apply button copies adjustedBitmap
 * into sourceBitmap, so adjustments build on one another only after apply. The static instance
 * lets FinalActivity close this screen.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.example.smartblur.effects.Filters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvonia.smartess.fast.cam.scanner.imaging.BitmapHolder;
import com.ralvonia.smartess.fast.cam.scanner.imaging.Sharpener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class EditingAct extends Activity implements View.OnClickListener, Animation.AnimationListener, SeekBar.OnSeekBarChangeListener  {
    
    /**
     * Created at field initialisation with this activity; StartAppSDK.init runs later in onCreate,
     * before loadAd is called.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    
    Animation showAnimation;
    Animation hideAnimation;
    Bitmap sourceBitmap;
    /**
     * Latest preview produced by a seek bar; it stays null until the first brightness, contrast or
     * sharpening render.
     */
    Bitmap adjustedBitmap;
    /**
     * The bar to reveal when the current slide-down ends; null means no bar is shown after the
     * hide.
     */
    SeekBar activeSeekBar;
    RelativeLayout bottomLayout;
    SeekBar brightnessSeekBar;
    SeekBar contrastSeekBar;
    SeekBar sharpeningSeekBar;
    SquareRelativeLayout resultLayout;
    SquareImageView imageView;
    String savedImagePath;
    /**
     * Set in onCreate and cleared in onDestroy; FinalActivity reads it to finish this screen.
     */
    static EditingAct instance;
    InterstitialAd interstitialAd;
    InterstitialAd spareAd;
    
    /**
     * Writes into a new ARGB_8888 bitmap and leaves src untouched. The value is shifted by 50 and
     * added to red, green and blue, with Android clamping each channel to 0..255. For example,
     * progress 80 adds 30 to each channel, progress 50 leaves the image unchanged and progress 20
     * subtracts 30.
     */
    public static Bitmap adjustBrightness(Bitmap src, int value) {
    	Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    	value -= 50;
        float[] array = new float[]{1, 0, 0, 0, value, 
        							0, 1, 0, 0, value, 
        							0, 0, 1, 0, value, 
        							0, 0, 0, 1, 0};
        ColorMatrix cm = new ColorMatrix();
        cm.set(array);
        
        Paint paint = new Paint();
        Canvas c = new Canvas(dest);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(src, 0, 0, paint);
        return dest;
    }
    	
    public static Bitmap adjustContrast(Bitmap src, int value) {
    	Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    	value -= 50;
    	// Gives a gain of (value - 50 + 128) / 128: progress 50 gives 1.0, progress 100 gives
    	// 178/128 ≈ 1.39 and progress 0 gives 78/128 ≈ 0.61. The gain multiplies each colour
    	// channel about zero with no offset, so raising it also lightens the image and alpha is
    	// left as is.
    	float c = (value + 128) / 128f;
    	float[] array = new float[]{c, 0, 0, 0, 0, 
									0, c, 0, 0, 0, 
									0, 0, c, 0, 0, 
									0, 0, 0, 1, 0};
    	ColorMatrix cm = new ColorMatrix();
    	cm.set(array);
    	
    	Paint paint = new Paint();
    	Canvas canvas = new Canvas(dest);
    	paint.setColorFilter(new ColorMatrixColorFilter(cm));
    	canvas.drawBitmap(src, 0, 0, paint);
    	return dest;
    }
    
    private void loadInterstitialAd() {
    	interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new EditingAdListener(EditingAct.this));
    	interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    
    /**
     * Reuses the ad object made by loadInterstitialAd, so it works only after onCreate has run.
     */
    protected void reloadInterstitialAd() {
    	interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    
    /**
     * Reads the same pixels into two separate arrays. The first goes through Sharpener.sharpen
     * with the percentage, and its output is combined with the second, unmodified copy by
     * Filters.applySharpening. The result is written into a new ARGB_8888 bitmap of the same size.
     */
    Bitmap applySharpen(Bitmap bitmap, int percentage) {
    	int[] rgbArray = new int[bitmap.getWidth() * bitmap.getHeight()];
    	bitmap.getPixels(rgbArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    	
    	int[] sharpenedArray = new int[bitmap.getWidth() * bitmap.getHeight()];
    	bitmap.getPixels(sharpenedArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    	int[] filterSharpenedArray = Sharpener.sharpen(rgbArray, percentage, bitmap.getWidth(), bitmap.getHeight());
    	int[] applySharpenedArray = Filters.applySharpening(filterSharpenedArray, sharpenedArray);
    	
    	Bitmap sharpedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    	sharpedBitmap.setPixels(applySharpenedArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    	return sharpedBitmap;
    	
    }

	@Override
	public void onAnimationEnd(Animation animation) {
		// showAnimation also reports here, but only the end of a slide-down triggers work.
		if (animation == hideAnimation) {
			
			if ((contrastSeekBar.getVisibility() == View.VISIBLE) || (brightnessSeekBar.getVisibility() == View.VISIBLE) || (sharpeningSeekBar.getVisibility() == View.VISIBLE)) {
				
				// only the first visible bar is hidden
				if (contrastSeekBar.getVisibility() == View.VISIBLE) {
					contrastSeekBar.setVisibility(View.INVISIBLE);
				} else if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
					brightnessSeekBar.setVisibility(View.INVISIBLE);
				} else if (sharpeningSeekBar.getVisibility() == View.VISIBLE) {
					sharpeningSeekBar.setVisibility(View.INVISIBLE);
				}
				
				// After the hide, the bar queued by onClick is reset to its default and slid in.
				// If the value changes, setProgress also fires onProgressChanged, so brightness or
				// contrast re-renders from sourceBitmap at the neutral setting.
				if (activeSeekBar != null) {
					if (activeSeekBar.equals(brightnessSeekBar)) {
						activeSeekBar.setProgress(50);
					} else if (activeSeekBar.equals(contrastSeekBar)) {
						activeSeekBar.setProgress(50);
					} else {
						activeSeekBar.setProgress(0);
					}
					activeSeekBar.setVisibility(View.VISIBLE);
					activeSeekBar.startAnimation(showAnimation);
				}
			}
			
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
	@Override
	public void onBackPressed() {
		// While a bar is open, back closes it instead of leaving. activeSeekBar is cleared first
		// so onAnimationEnd reveals nothing afterwards, and the save row replaces the apply row.
		if ((contrastSeekBar.getVisibility() == View.VISIBLE) || (brightnessSeekBar.getVisibility() == View.VISIBLE) || (sharpeningSeekBar.getVisibility() == View.VISIBLE)) {
			activeSeekBar = null;
			if (contrastSeekBar.getVisibility() == View.VISIBLE) {
				contrastSeekBar.startAnimation(hideAnimation);
			} else if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
				brightnessSeekBar.startAnimation(hideAnimation);
			} else if (sharpeningSeekBar.getVisibility() == View.VISIBLE) {
				sharpeningSeekBar.startAnimation(hideAnimation);
			}
			
			findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
			findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
		} else {
			 finish();
		}
	}
		
	@Override
	public void onClick(View view) {		
		RelativeLayout tempRL;
		RelativeLayout tempIVRL;
		
		// tempRL holds the apply button and tempIVRL the save button; the code shows one and hides
		// the other in turn.
		tempRL = (RelativeLayout)findViewById(R.id.ediiting_btnRL);
		tempIVRL= (RelativeLayout)findViewById(R.id.ediiting_save_ImageViewRL);
		switch (view.getId()) {

		case R.id.ediiting_back_ImageView:
			// Lets the StartApp ad handle the back event before this screen closes.
			startAppAd.onBackPressed();
			finish();
			break;
			
		case R.id.ediiting_save_ImageView:
			
			SaveImageTask saveImageTask = new SaveImageTask(this, true);
			saveImageTask.execute();
							
			break;
								
		case R.id.ediiting_brightness:
			
			// Choosing a tool hides a pending apply row and brings back the save button, without
			// committing the preview.
			if (tempRL.getVisibility() == View.VISIBLE) {
				tempRL.setVisibility(View.INVISIBLE);
				tempIVRL.setVisibility(View.VISIBLE);
			}
			
			// Three cases: another bar is open, so it slides down and brightness is queued for
			// onAnimationEnd; brightness itself is open, so it slides down and nothing is queued,
			// which toggles it off; or no bar is open, so brightness is reset to 50 and slid in
			// directly.
			if (contrastSeekBar.getVisibility() == View.VISIBLE) {
				contrastSeekBar.startAnimation(hideAnimation);
				activeSeekBar = brightnessSeekBar;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else if (sharpeningSeekBar.getVisibility() == View.VISIBLE) {
				sharpeningSeekBar.startAnimation(hideAnimation);
				activeSeekBar = brightnessSeekBar;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
				brightnessSeekBar.startAnimation(hideAnimation);
				activeSeekBar = null;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else {
				brightnessSeekBar.setProgress(50);
				brightnessSeekBar.setVisibility(View.VISIBLE);
				brightnessSeekBar.startAnimation(showAnimation);
			}
			break;
			
		case R.id.ediiting_contrast:
			if (tempRL.getVisibility() == View.VISIBLE) {
				tempRL.setVisibility(View.INVISIBLE);
				tempIVRL.setVisibility(View.VISIBLE);
			}
			// Same three cases as brightness, checking the other two bars first and resetting
			// contrast to 50 when none is open.
			if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
				brightnessSeekBar.startAnimation(hideAnimation);
				activeSeekBar = contrastSeekBar;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else if (sharpeningSeekBar.getVisibility() == View.VISIBLE) {
				sharpeningSeekBar.startAnimation(hideAnimation);
				activeSeekBar = contrastSeekBar;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else if (contrastSeekBar.getVisibility() == View.VISIBLE) {
				contrastSeekBar.startAnimation(hideAnimation);
				activeSeekBar = null;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else {
				contrastSeekBar.setProgress(50);
				contrastSeekBar.setVisibility(View.VISIBLE);
				
				contrastSeekBar.startAnimation(showAnimation);
			}
			break;			
		case R.id.ediiting_sharpening:

			if (tempRL.getVisibility() == View.VISIBLE) {
				tempRL.setVisibility(View.INVISIBLE);
				tempIVRL.setVisibility(View.VISIBLE);
			}

			// Same three cases again, with sharpening reset to 0, which is its neutral value, when
			// no bar is open.
			if (contrastSeekBar.getVisibility() == View.VISIBLE) {
				contrastSeekBar.startAnimation(hideAnimation);
				activeSeekBar = sharpeningSeekBar;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else if (brightnessSeekBar.getVisibility() == View.VISIBLE) {
				brightnessSeekBar.startAnimation(hideAnimation);
				activeSeekBar = sharpeningSeekBar;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else if (sharpeningSeekBar.getVisibility() == View.VISIBLE) {
				sharpeningSeekBar.startAnimation(hideAnimation);
				activeSeekBar = null;
				findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
				findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			} else {
				sharpeningSeekBar.setProgress(0);
				sharpeningSeekBar.setVisibility(View.VISIBLE);
				sharpeningSeekBar.startAnimation(showAnimation);
			}

			
			break;
			
		case R.id.ediiting_btn:
			findViewById(R.id.ediiting_btnRL).setVisibility(View.INVISIBLE);
			findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.VISIBLE);
			// Commits the preview, so the next adjustment renders from the adjusted image rather
			// than the earlier one.
			sourceBitmap = adjustedBitmap.copy(Bitmap.Config.ARGB_8888, true);
			break;
	
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, and here it is requested
		// before super.onCreate as well.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editing);

		instance = this;
		
		// Editing works on a mutable copy, so changes to sourceBitmap do not reach
		// BitmapHolder.bitmap.
		sourceBitmap = BitmapHolder.bitmap.copy(Bitmap.Config.ARGB_8888, true);
		resultLayout = (SquareRelativeLayout) findViewById(R.id.editor_result_layout);
		((SquareImageView) findViewById(R.id.image)).setImageBitmap(sourceBitmap);
		brightnessSeekBar = (SeekBar) findViewById(R.id.ediiting_brightness_seekbar);
		brightnessSeekBar.setOnSeekBarChangeListener(this);
		
		contrastSeekBar = (SeekBar) findViewById(R.id.ediiting_contrast_seekbar);
		contrastSeekBar.setOnSeekBarChangeListener(this);
		
		sharpeningSeekBar = (SeekBar) findViewById(R.id.ediiting_sharpening_seekbar);
		sharpeningSeekBar.setOnSeekBarChangeListener(this);		
		
		bottomLayout = (RelativeLayout) findViewById(R.id.ediiting_bottom_adjustment);
		showAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
		hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
		
		// One listener serves both animations; onAnimationEnd tells them apart by identity.
		hideAnimation.setAnimationListener(this);
		showAnimation.setAnimationListener(this);
		
		loadInterstitialAd();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static only if it still points to this activity, so a newer instance created
		// before this one is destroyed keeps its reference.
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (seekBar.getId() == R.id.ediiting_brightness_seekbar) {
			// Each change renders from a fresh copy of sourceBitmap, so moves do not accumulate.
			// For example, dragging to 70 and then back to 60 ends at +10, not +20 followed by
			// +10.
			adjustedBitmap = adjustBrightness(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true), progress);
			((SquareImageView)findViewById(R.id.image)).setImageBitmap(adjustedBitmap);
		} 

		if (seekBar.getId() == R.id.ediiting_contrast_seekbar) {
			adjustedBitmap = adjustContrast(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true), progress);
			((SquareImageView)findViewById(R.id.image)).setImageBitmap(adjustedBitmap);
		} 
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Any touch on a bar offers the apply button in place of save until the user applies,
		// switches tools or presses back.
		findViewById(R.id.ediiting_btnRL).setVisibility(View.VISIBLE);
		findViewById(R.id.ediiting_save_ImageViewRL).setVisibility(View.INVISIBLE);
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// sharpening is applied only once the touch ends
		if (seekBar.getId() == R.id.ediiting_sharpening_seekbar) {
			// Sharpening is costlier, so it is rendered once from the progress value at release
			// rather than on every step.
			adjustedBitmap = applySharpen(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true), seekBar.getProgress());
			((SquareImageView)findViewById(R.id.image)).setImageBitmap(adjustedBitmap);
		} 
	}
	
}
