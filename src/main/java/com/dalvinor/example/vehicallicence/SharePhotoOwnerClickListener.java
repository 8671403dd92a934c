/*
 * Lets the owner details screen share a screenshot of itself by passing itself to the static
 * SharePhotoClickListener.sharePhoto.
 */
package com.dalvinor.example.vehicallicence;

import android.view.View;

class SharePhotoOwnerClickListener implements View.OnClickListener {
    final ownerDetailsActivity activity;

    SharePhotoOwnerClickListener(ownerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharePhotoClickListener.sharePhoto(this.activity);
    }
}
