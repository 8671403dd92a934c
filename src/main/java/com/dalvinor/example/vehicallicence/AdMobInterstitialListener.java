package com.dalvinor.example.vehicallicence;

class AdMobInterstitialListener extends com.google.android.gms.ads.b_2 {
    final AdHelper adManager;

    AdMobInterstitialListener(AdHelper adHelper) {
        this.adManager = adHelper;
    }

    public void a() {
        adManager.loadGoogleInterstitial();
        if (adManager.pendingIntent != null) {
            adManager.activity.startActivity(adManager.pendingIntent);
            adManager.pendingIntent = null;
        }
    }

    public void a(int i) {
        adManager.loadStartAppAd();
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

}
