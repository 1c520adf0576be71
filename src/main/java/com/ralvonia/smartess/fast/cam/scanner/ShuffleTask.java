/*
 * Runs on a background thread to call the exit activity's fetchLinks and rebuild links as a random
 * order of apps. It then reports to the activity's handler, with message 0 when the work finishes
 * and 99 if anything throws. The apps, links, usedIndices and handler it touches all belong to the
 * exit activity, and links and usedIndices are written from the worker thread. onPreExecute and
 * onPostExecute only call the base class, so the handler message is the task's only result.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleTask extends AsyncTask<Void, Void, Void> {
    final Activity_Exit exitActivity;

    ShuffleTask(Activity_Exit exitActivity) {
        this.exitActivity = exitActivity;
    }

    // Copies the apps into links in random order, each one once.
    protected Void shuffleInBackground(Void[] args) {
        Random random;
        int index;
        int i;
        try {
            this.exitActivity.fetchLinks();
            // This check also keeps random.nextInt from being called with a bound of zero, which
            // it rejects.
            if (this.exitActivity.apps.size() > 0) {
                random = new Random();
                i = 0;
                // links and usedIndices are replaced only when apps is non-empty. With zero apps
                // they keep their earlier contents, and message 0 is still sent.
                this.exitActivity.links = new ArrayList(this.exitActivity.apps.size());
                this.exitActivity.usedIndices = new ArrayList(this.exitActivity.apps.size());
                // Indices are drawn until an unused one appears, and i grows only on a new index.
                // With n apps this takes about n times the n-th harmonic number draws, e.g. 4 × (1
                // + 1/2 + 1/3 + 1/4) ≈ 8.3 draws for 4 apps.
                while (i < this.exitActivity.apps.size()) {
                    index = random.nextInt(this.exitActivity.apps.size());
                    if (!this.exitActivity.usedIndices.contains(index)) {
                        this.exitActivity.usedIndices.add(index);
                        this.exitActivity.links.add(this.exitActivity.apps.get(index));
                        i++;
                    }
                }
            }
            this.exitActivity.handler.sendMessage(this.exitActivity.handler.obtainMessage(0));
        } catch (Exception e) {
            // An exception from fetchLinks or the shuffle is reported as 99. By then links and
            // usedIndices may already have been replaced and partly filled.
            this.exitActivity.handler.sendMessage(this.exitActivity.handler.obtainMessage(99));
        }
        return null;
    }

    protected void postExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... args) {
        return shuffleInBackground(args);
    }

    @Override
    protected void onPostExecute(Void result) {
        postExecute(result);
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
