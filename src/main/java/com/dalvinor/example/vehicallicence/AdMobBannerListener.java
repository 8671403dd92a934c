package com.dalvinor.example.vehicallicence;

import android.widget.LinearLayout;

class AdMobBannerListener extends com.google.android.gms.ads.b_2 {
    final AdHelper adManager;
    final LinearLayout container;

    AdMobBannerListener(AdHelper adHelper, LinearLayout linearLayout) {
        this.adManager = adHelper;
        this.container = linearLayout;
    }

    public void a(int i) {
        adManager.loadFacebookNativeBanner(adManager.activity, container);
    }

    public void E() {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
