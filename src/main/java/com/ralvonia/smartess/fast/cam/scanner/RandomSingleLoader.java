/*
 * Runs as a background task that refreshes the activity's static links and, when any exist,
 * replaces sideItems with one randomly chosen entry. Message 1 reports completion, also when the
 * list is empty and sideItems is left as it was; message 99 reports any exception.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomSingleLoader extends AsyncTask {
    RandomSingleLoader(ImportPic pickActivity) {
        this.activity = pickActivity;
    }

    final ImportPic activity;

    protected Void loadRandomSingle(Void... params) {
        try {
            this.activity.fetchStaticLinks();
            if (this.activity.staticItems.size() > 0) {
                Random random = new Random();
                this.activity.sideItems = new ArrayList<ScanData>(1);
                // This replaces the activity's usedIndices list, so any earlier picks held there
                // are dropped.
                this.activity.usedIndices = new ArrayList<Integer>(1);
                int i = 0;

                // With one pick and a fresh usedIndices list the duplicate check never matches, so
                // the loop runs once; e.g. five items yield one index from 0 to 4.
                while (i < 1) {
                    int index = random.nextInt(this.activity.staticItems.size());
                    if (this.activity.usedIndices.contains(index)) {
                        continue;
                    }

                    this.activity.usedIndices.add(index);
                    ScanData item = this.activity.staticItems.get(index);
                    this.activity.sideItems.add(item);
                    ++i;
                }
            }

            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }
        return null;
    }

    /**
     * Completion only defers to the base AsyncTask; the activity learns the result from the
     * handler message.
     */
    protected void handleSingleResult(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] param) {
        return loadRandomSingle((Void[]) param);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleSingleResult((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
