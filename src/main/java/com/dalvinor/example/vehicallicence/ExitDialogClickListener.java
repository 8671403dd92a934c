/*
 * Starts the licence lookup again by calling fetchLicenceDetails() on licenceDetailsActivity when
 * the bound view is clicked.
 */
package com.dalvinor.example.vehicallicence;

import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {
    final licenceDetailsActivity activity;

    ExitDialogClickListener(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.fetchLicenceDetails();
    }
}
