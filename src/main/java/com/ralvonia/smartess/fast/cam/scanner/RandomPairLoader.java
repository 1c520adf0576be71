/*
 * Runs as a background task that refreshes the activity's front links and, when any exist,
 * rebuilds bottomItems and usedIndices from them. Message 0 reports completion, including when the
 * list is empty and nothing is rebuilt; message 99 reports any exception.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Fills bottomItems with two distinct random entries from frontItems (the only one when it holds
 * one) and reports the outcome through the activity's handler.
 */
class RandomPairLoader extends AsyncTask {
    RandomPairLoader(ImportPic pickActivity) {
        this.activity = pickActivity;
    }

    final ImportPic activity;

    protected Void loadRandomPair(Void... params) {
        try {
            this.activity.fetchFrontLinks();
            if (this.activity.frontItems.size() > 0) {
                Random random = new Random();
                this.activity.bottomItems = new ArrayList<ScanData>(2);
                // This replaces the activity's usedIndices list, so any earlier picks held there
                // are dropped.
                this.activity.usedIndices = new ArrayList<Integer>(2);
                int i = 0;

                // The bound is the smaller of 2 and the list size, so a one-item list stops after
                // a single pick; duplicate draws retry without counting, e.g. drawing 3, 3, 1 from
                // five items keeps 3 and 1.
                while (i < Math.min(2, this.activity.frontItems.size())) {
                    int index = random.nextInt(this.activity.frontItems.size());
                    if (this.activity.usedIndices.contains(index)) {
                        continue;
                    }

                    this.activity.usedIndices.add(index);
                    ScanData item = this.activity.frontItems.get(index);
                    this.activity.bottomItems.add(item);
                    ++i;
                }
            }

            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }
        return null;
    }

    /**
     * Defers to the base AsyncTask completion; results reach the activity only through the handler
     * messages.
     */
    protected void handlePostResult(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] param) {
        // The raw AsyncTask signature is bridged to the typed method by casting the parameter
        // array.
        return loadRandomPair((Void[]) param);
    }

    @Override
    protected void onPostExecute(Object result) {
        handlePostResult((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
