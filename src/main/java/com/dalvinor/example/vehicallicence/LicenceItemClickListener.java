/*
 * Opens ownerDetailsActivity for one row, passing its register number as the registerno extra and
 * going through the shared AdManager so an ad may show first.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class LicenceItemClickListener implements View.OnClickListener {

    final OwnerResultsAdapter adapter;
    final String registerNo;

    LicenceItemClickListener(OwnerResultsAdapter adapter, String registerNo) {
        this.adapter = adapter;
        this.registerNo = registerNo;
    }

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(adapter.activity, ownerDetailsActivity.class);
        myIntent.putExtra("registerno", registerNo);
        // Creates the shared AdManager on first use, tied to this adapter's activity.
        if (FirstActivity.adManager != null)
            FirstActivity.adManager.showAdThenOpen(myIntent, adapter.activity);
        else {
            FirstActivity.adManager = new AdManager(adapter.activity);
            FirstActivity.adManager.showAdThenOpen(myIntent, adapter.activity);
        }
    }
}
