/*
 * Watches an AdMob banner and, when it fails to load, asks the AdManager to fill the same
 * container with a Facebook native banner instead.
 */
package com.dalvinor.example.vehicallicence;

import android.widget.LinearLayout;

class AdMobBannerListener extends com.google.android.gms.ads.AdListener {
    final AdManager adManager;
    final LinearLayout container;

    AdMobBannerListener(AdManager adManager, LinearLayout linearLayout) {
        this.adManager = adManager;
        this.container = linearLayout;
    }

    /**
     * The error code is ignored, so any failure triggers the fallback, which uses the manager's
     * own activity.
     */
    public void onAdFailedToLoad(int i) {
        adManager.loadFacebookNativeBanner(adManager.activity, container);
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
