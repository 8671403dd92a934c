/*
 * Reacts to AdMob interstitial events. A failed load falls back to a StartApp ad, and closing the
 * ad preloads the next one and launches any intent the manager was holding back.
 */
package com.dalvinor.example.vehicallicence;

class AdMobInterstitialListener extends com.google.android.gms.ads.AdListener {
    final AdManager adManager;

    AdMobInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    public void onAdClosed() {
        adManager.loadGoogleInterstitial();
        if (adManager.pendingIntent != null) {
            adManager.activity.startActivity(adManager.pendingIntent);
            // Cleared so that another ad callback does not start the same intent again.
            adManager.pendingIntent = null;
        }
    }

    public void onAdFailedToLoad(int i) {
        adManager.loadStartAppAd();
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

}
