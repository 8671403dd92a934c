/*
 * Closes an ad dialog on tap. It first starts a Facebook interstitial load for next time, then
 * opens the intent the AdManager held back until the ad was done.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Dialog;
import android.view.View;

class DismissAdClickListener implements View.OnClickListener {
    final AdManager adManager;
    final Dialog dialog;

    DismissAdClickListener(AdManager adManager, Dialog dialog) {
        this.adManager = adManager;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        adManager.loadFacebookInterstitial();
        dialog.dismiss();

        if (adManager.pendingIntent != null) {
            this.adManager.activity.startActivity(adManager.pendingIntent);
            adManager.pendingIntent = null;
        }
    }
}
