/*
 * Opens the publisher's developer page in the store with an ACTION_VIEW intent started from the
 * first screen. Unlike the rate link, this link is a fixed constant and does not include the
 * package name.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store listing of the publisher's apps.
 */
class MoreClickListener implements View.OnClickListener {
    static final String PUBLISHER_URL = "https://play.google.com/store/apps/developer?id=Dalvinor";
    final FirstActivity activity;

    MoreClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PUBLISHER_URL)));
    }
}
