/*
 * Opens ownerDetailsActivity for one owner row behind an ad. The register number travels as
 * "registerno", which that screen uses to look up the saved row.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class OwnerItemClickListener implements View.OnClickListener {
    final OwnerListAdapter parent;
    final String registerNo;

    OwnerItemClickListener(OwnerListAdapter ownerListAdapter, String registerNo) {
        parent = ownerListAdapter;
        this.registerNo = registerNo;
    }

    @Override
    public void onClick(View view) {
        // Launching owner Details Screen
        Intent intent = new Intent(parent.activity, ownerDetailsActivity.class);
        intent.putExtra("registerno", registerNo);
        if (FirstActivity.adManager != null) {
            FirstActivity.adManager.showAdThenOpen(intent, parent.activity);
        } else {
            FirstActivity.adManager = new AdManager(parent.activity);
            FirstActivity.adManager.showAdThenOpen(intent, parent.activity);
        }
        // The list screen is finished as soon as the ad is requested. The details screen is
        // started later by the ad listeners, through the manager's stored activity.
        parent.activity.finish();
    }
}
