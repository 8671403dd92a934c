/*
 * Binds a loaded Facebook native ad into a container at a given image height, or on error asks the
 * AdManager for a StartApp native ad in the same container. Events are logged under the AdsClass
 * tag.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FacebookNativeAdListener implements NativeAdListener {
    final AdManager adManager;
    final Activity activity;
    final LinearLayout container;
    /**
     * Passed through unchanged to bindNativeAdToLayout.
     */
    final int imageHeight;

    FacebookNativeAdListener(AdManager adManager, Activity activity, LinearLayout linearLayout, int imageHeight) {
        this.adManager = adManager;
        this.activity = activity;
        this.container = linearLayout;
        this.imageHeight = imageHeight;
    }

    public void onAdClicked(Ad ad) {
        Log.d("AdsClass", "onAdClicked: ");
    }

    public void onAdLoaded(Ad ad) {
        Log.e("AdsClass", "facebook Native loaded ");
        // Binds the manager's current nativeAd rather than the ad argument, and only once that ad
        // reports it is loaded.
        if (adManager.nativeAd != null && adManager.nativeAd.isAdLoaded()) {
            adManager.bindNativeAdToLayout(adManager.nativeAd, container, imageHeight);
        }
    }

    public void onError(Ad ad, AdError adError) {
        Log.e("AdsClass", "onError: " + adError.getErrorMessage());
        // The same activity and container given to this listener are reused for the StartApp
        // fallback, so the replacement ad lands in the same slot.
        adManager.loadStartAppNativeAd(activity, container);
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("AdsClass", "onLoggingImpression: ");
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
