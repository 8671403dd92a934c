package com.dalvinor.example.vehicallicence;

import android.content.Context;
import android.view.View;

/**
 * Shares this app's store link. Used by the first screen and by every list row, so the owner is
 * not kept: the clicked view's context sends the intent.
 */
class ShareAppClickListener implements View.OnClickListener {

    ShareAppClickListener(Object owner) {
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        ShareTextClickListener.shareText(context, RateClickListener.STORE_URL + context.getPackageName());
    }
}
