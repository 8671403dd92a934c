/*
 * Drives the Facebook interstitial. An error falls back to a Facebook native ad, and dismissal
 * reloads the interstitial and starts the intent the AdManager was holding until the ad closed.
 */
package com.dalvinor.example.vehicallicence;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
    final AdManager adManager;

    FacebookInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
        this.adManager.loadFacebookNativeAd();
    }

    public void onInterstitialDismissed(Ad ad) {
        adManager.loadFacebookInterstitial();
        if (adManager.pendingIntent != null) {
            this.adManager.activity.startActivity(adManager.pendingIntent);
            // Nulled after use so a later dismissal or fallback does not open the screen twice.
            adManager.pendingIntent = null;
        }
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
