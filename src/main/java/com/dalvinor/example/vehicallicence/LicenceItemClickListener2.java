/*
 * Opens licenceDetailsDataActivity for one licence row, behind an ad, passing the row's id as "id"
 * and its licence number as "dl_no".
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class LicenceItemClickListener2 implements View.OnClickListener {
    final String licenceId;
    final String dlNumber;
    final LicenceListAdapter adapter;

    LicenceItemClickListener2(LicenceListAdapter licenceListAdapter,String licenceId, String dlNumber) {
        this.adapter = licenceListAdapter;
        this.licenceId = licenceId;
        this.dlNumber = dlNumber;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, licenceDetailsDataActivity.class);
        intent.putExtra("id", licenceId);
        intent.putExtra("dl_no", dlNumber);


        // Uses the shared FirstActivity.adManager, and creates one bound to the list's activity
        // when none exists yet. In both cases the Intent is only stored here, and it is started by
        // the ad listeners.
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.showAdThenOpen(intent, adapter.activity);
        } else {
            FirstActivity.adManager = new AdManager(adapter.activity);
            FirstActivity.adManager.showAdThenOpen(intent, adapter.activity);
        }
    }
}
