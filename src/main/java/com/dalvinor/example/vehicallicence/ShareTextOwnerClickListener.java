/*
 * Sends the owner details screen's detailsText through ShareTextClickListener.shareText. The text
 * is taken with toString at the moment of the click.
 */
package com.dalvinor.example.vehicallicence;

import android.view.View;

class ShareTextOwnerClickListener implements View.OnClickListener {
    final ownerDetailsActivity activity;

    ShareTextOwnerClickListener(ownerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareTextClickListener.shareText(this.activity, this.activity.detailsText.toString());
    }
}
