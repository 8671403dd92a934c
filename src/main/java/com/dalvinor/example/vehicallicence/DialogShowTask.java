/*
 * Runs after showAd's 1500 ms wait. It dismisses the progress dialog, shows the native ad dialog
 * and attaches BackKeyListener, which reaches the manager through this task.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Dialog;
import android.app.ProgressDialog;

class DialogShowTask implements Runnable {
    final ProgressDialog progressDialog;
    final Dialog dialog;
    final AdManager adManager;


    DialogShowTask(AdManager adManager,ProgressDialog progressDialog,Dialog dialog) {
        this.adManager = adManager;
        this.dialog = dialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        dialog.show();
        dialog.setOnKeyListener(new BackKeyListener(this)
        );
    }
}
