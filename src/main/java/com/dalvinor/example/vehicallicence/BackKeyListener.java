/*
 * Back-key handler for the fullscreen native ad dialog. It closes the dialog, requests a new
 * Facebook interstitial and starts the Intent parked in AdManager.pendingIntent.
 */
package com.dalvinor.example.vehicallicence;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final DialogShowTask task;

    BackKeyListener(DialogShowTask dialogShowTask) {
        task = dialogShowTask;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back closes the dialog and opens the intent that was waiting on the ad.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            task.adManager.loadFacebookInterstitial();
            if(task.adManager.pendingIntent != null) {
                task.adManager.activity.startActivity(task.adManager.pendingIntent);
                // Clearing the field stops a later key event or ad listener from starting the same
                // screen again.
                task.adManager.pendingIntent = null;
            }
        }
        return false;
    }
}
