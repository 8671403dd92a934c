// Stand-in for the StartApp SDK (there is no ad server here).
// loadAd reports no fill unless a test sets fill; showAd of an unloaded ad reports adNotDisplayed.
// The splash and the automatic interstitials are never shown.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd implements Ad {
    public static boolean fill = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState,
            SplashConfig splashConfig) {
    }

    public void loadAd(final AdEventListener listener) {
        final boolean filled = fill;
        handler.post(() -> {
            loaded = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean showAd(final AdDisplayListener listener) {
        final boolean shown = loaded;
        loaded = false;
        if (listener != null) {
            if (shown) {
                handler.post(() -> listener.adDisplayed(this));
                handler.post(() -> listener.adHidden(this));
            } else {
                handler.post(() -> listener.adNotDisplayed(this));
            }
        }
        return shown;
    }

    public void onBackPressed() {
    }
}
