/*
 * On tap, deletes the licence with the stored id through the adapter's activity database helper;
 * nothing on screen is refreshed here.
 */
package com.dalvinor.example.vehicallicence;

import android.view.View;

class ShareOwnerClickListener implements View.OnClickListener {
    final LicenceListAdapter adapter;
    final String licenceId;

    ShareOwnerClickListener(LicenceListAdapter licenceListAdapter, String licenceId) {
        this.adapter = licenceListAdapter;
        this.licenceId = licenceId;
    }

    public void onClick(View view) {
        adapter.activity.databaseHelper.deleteLicenceById(licenceId);
    }
}
