/*
 * Opens viewAllOwnerDetailsActivity through the shared AdManager, creating that manager first if
 * none exists, so an ad may show before the screen.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.view.View;

class ViewAllOwnersClickListener implements View.OnClickListener {
    final searchOwerActivity activity;

    ViewAllOwnersClickListener(searchOwerActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {

        Intent myIntent = new Intent(activity, viewAllOwnerDetailsActivity.class);


        // No extras are set, so the target screen gets only the plain intent.
        if (FirstActivity.adManager != null)
            FirstActivity.adManager.showAdThenOpen(myIntent, activity);
        else {
            FirstActivity.adManager = new AdManager(activity);
            FirstActivity.adManager.showAdThenOpen(myIntent, activity);
        }
    }
}
