/*
 * Watches a StartApp interstitial load. When no ad arrives, it opens the intent the AdManager held
 * back, so navigation still happens without an ad.
 */
package com.dalvinor.example.vehicallicence;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class StartAppInterstitialListener implements AdEventListener {
    final AdManager adManager;

    StartAppInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    public void onFailedToReceiveAd(Ad ad) {
        Log.e("AdsClass", "onReceiveAd: adfailed");
        // Cleared after starting so the screen is not opened twice.
        if (adManager.pendingIntent != null) {
            adManager.activity.startActivity(adManager.pendingIntent);
            adManager.pendingIntent = null;
        }
    }

    public void onReceiveAd(Ad ad) {
        Log.e("AdsClass", "onReceiveAd: adloaded");
    }
}
