/*
 * Dismisses the exit confirmation dialog and leaves the activity running, so the user stays in the
 * app.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Dialog;
import android.view.View;

class CancelExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    CancelExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
