/*
 * Shares the licence details text. onClick converts the screen's shareBuilder to a string at click
 * time and passes it to the static shareText. The owner and app-share listeners reuse shareText.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class ShareTextClickListener implements View.OnClickListener {
    final licenceDetailsDataActivity activity;

    ShareTextClickListener(licenceDetailsDataActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends text/plain through the system chooser.
     */
    static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser wraps the send intent, so the intent that is actually started carries it
        // under EXTRA_INTENT, which is where the tests read it back.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onClick(View view) {
        shareText(this.activity, this.activity.shareBuilder.toString());
    }
}
