/*
 * Runs after showAd's 1500 ms wait. It closes the progress dialog, shows the loaded Facebook
 * interstitial, then replaces it with a fresh load for the next showAd.
 */
package com.dalvinor.example.vehicallicence;

import android.app.ProgressDialog;

class InterstitialShowTask implements Runnable {
    final ProgressDialog progressDialog;
    final AdManager adManager;

    InterstitialShowTask(AdManager adManager,ProgressDialog progressDialog) {
        this.adManager = adManager;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        adManager.interstitialAd.show();
        adManager.loadFacebookInterstitial();

    }
}
