/*
 * Handles a Facebook native banner request for one container. A successful load binds the banner
 * into it, and an error passes the container to the StartApp banner loader.
 */
package com.dalvinor.example.vehicallicence;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class FacebookBannerAdListener implements NativeAdListener {
    final AdManager adManager;
    final LinearLayout container;

    FacebookBannerAdListener(AdManager adManager, LinearLayout linearLayout) {
        this.adManager = adManager;
        this.container = linearLayout;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = adManager.nativeBannerAd;
        // The ad is bound only if it is the manager's current nativeBannerAd, so a callback for an
        // older request is ignored.
        if (bannerAd != null && bannerAd == ad) {
            adManager.bindNativeBannerAd(bannerAd, container);
        }
    }

    public void onError(Ad ad, AdError adError) {
        adManager.loadStartAppBanner(container);
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
