/*
 * Display callbacks for StartApp ads shown by AdManager.showStartAppAd. Whether the ad was closed
 * or never displayed, it starts the waiting Intent once, clears it, and then starts loading a
 * Facebook interstitial for the next showAd.
 */
package com.dalvinor.example.vehicallicence;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppAdListener implements AdDisplayListener {
    final AdManager adManager;

    StartAppAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void adHidden(Ad ad) {
        if(adManager.pendingIntent != null) {
            adManager.activity.startActivity(adManager.pendingIntent);
            adManager.pendingIntent = null;
        }
        adManager.loadFacebookInterstitial();
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Do Nothing
    }

    @Override
    public void adClicked(Ad ad) {
        // Do Nothing
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        if(adManager.pendingIntent != null) {
            adManager.activity.startActivity(adManager.pendingIntent);
            adManager.pendingIntent = null;
        }
        adManager.loadFacebookInterstitial();
    }
}
