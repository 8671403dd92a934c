/*
 * Builds this app's store link by appending the running package name to STORE_URL and opens it
 * with ACTION_VIEW.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
class RateClickListener implements View.OnClickListener {
    /**
     * ShareAppClickListener also reads this prefix, so the rated link and the shared link always
     * match.
     */
    static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    final FirstActivity activity;

    RateClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + activity.getPackageName())));
    }
}
