/*
 * Opens viewAllActivity by handing the intent and the activity to the shared AdManager's
 * showAdThenOpen. If the shared manager is null, one is first created with this activity.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class ViewAllClickListener implements View.OnClickListener {
    final licenceDetailsActivity activity;

    ViewAllClickListener(licenceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, viewAllActivity.class);
        if(FirstActivity.adManager != null) {
            FirstActivity.adManager.showAdThenOpen(intent, this.activity);
        } else {
            FirstActivity.adManager = new AdManager(this.activity);
            FirstActivity.adManager.showAdThenOpen(intent, this.activity);
        }

    }
}
