/*
 * Receives the load callbacks of the Facebook native ad that AdManager loads. Only a successful
 * load and a failure's message reach the log, both under the "AdsClass" tag. Click, impression and
 * media-download callbacks are left empty, and no callback reads the kept AdManager.
 */
package com.dalvinor.example.vehicallicence;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Load result of AdManager.loadFacebookNativeAd; showAd reads nativeAd.isAdLoaded() itself, so
 * this only logs.
 */
class FacebookNativeLoadListener implements NativeAdListener {
    final AdManager adManager;

    FacebookNativeLoadListener(AdManager adManager) {
        this.adManager = adManager;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        Log.e("AdsClass", "facebook Native loaded ");
    }

    public void onError(Ad ad, AdError adError) {
        // Only the error's message is logged and nothing is retried here, so after a failed load
        // the ad stays unloaded.
        Log.e("AdsClass", "onError: " + adError.getErrorMessage());
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
