package com.dalvinor.example.vehicallicence;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Attached to the native-ad dialog by DialogShowTask.
 */
class BackKeyListener implements DialogInterface.OnKeyListener {
    final DialogShowTask this_;

    BackKeyListener(DialogShowTask dialogShowTask) {
        this_ = dialogShowTask;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        // Back closes the dialog and opens the intent that was waiting on the ad.
        if(i == KeyEvent.KEYCODE_BACK) {
            dialoginterface.dismiss();
            this_.adManager.loadFacebookInterstitial();
            if(this_.adManager.pendingIntent != null) {
                this_.adManager.activity.startActivity(this_.adManager.pendingIntent);
                // Cleared so the same intent is never started twice.
                this_.adManager.pendingIntent = null;
            }
        }
        // Returning false leaves the key event unconsumed.
        return false;
    }
}
