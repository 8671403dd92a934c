// Stand-in for the StartApp SDK (there is no ad server here).
// loadAd reports no fill unless a test sets fill; a fill holds blank NativeAdDetails.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd implements Ad {
    public static boolean fill = false;

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        final boolean filled = fill;
        final int count = Math.max(1, preferences == null ? 1 : preferences.getAdsNumber());
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (filled) {
                for (int i = 0; i < count; i++) {
                    nativeAds.add(new NativeAdDetails());
                }
            }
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

    public ArrayList<NativeAdDetails> getNativeAds() {
        // Each call returns a new list, so a later load, which clears the held list, leaves a list
        // that a caller already has unchanged.
        return new ArrayList<>(nativeAds);
    }
}
