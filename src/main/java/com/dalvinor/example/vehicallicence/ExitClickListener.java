/*
 * Leaves the app from the exit dialog. It finishes the MainActivity held in the static handle,
 * then the activity that opened the dialog, and finally dismisses the dialog.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The handle is null before MainActivity is created and after it is destroyed, hence the
        // check.
        Activity mainActivity = MainActivity.instance;
        if(mainActivity != null) {
            mainActivity.finish();
        }

        this.activity.finish();
        this.dialog.dismiss();
    }
}
