package com.ralvonia.smartess.fast.cam.scanner;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks for the editing screen. Only onAdClosed() moves to FinalActivity. A load failure
 * leaves the user on the editing screen.
 */
class EditingAdListener extends AdListener {
    final EditingAct editingActivity;
    
	EditingAdListener(EditingAct editingActivity) {
        this.editingActivity = editingActivity;
    }

    @Override   
    public void onAdLoaded() {}

    @Override   
    public void onAdFailedToLoad(int i) {}

    @Override
    public void onAdClosed() {
        Intent in = new Intent(this.editingActivity.getApplicationContext(), FinalActivity.class);
        // FinalActivity reads the "path" extra, so the key must stay as it is.
        in.putExtra("path", this.editingActivity.savedImagePath);
        this.editingActivity.startActivity(in);
        // The editing activity is not finished, so it stays on the back stack. A fresh ad is
        // prepared for the next time.
        this.editingActivity.reloadInterstitialAd();
    }
}
