/*
 * Fills a container with a StartApp native ad once it loads. It inflates sp_native_ad_layout into
 * the container, sets the image, title and description from the first ad returned, and registers
 * the container for clicks.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

class StartAppNativeAdListener implements AdEventListener {
    final AdManager adManager;
    final StartAppNativeAd nativeAd;
    final Activity activity;
    final LinearLayout container;

    StartAppNativeAdListener(AdManager adManager, StartAppNativeAd startAppNativeAd, Activity activity, LinearLayout linearLayout) {
        this.adManager = adManager;
        this.nativeAd = startAppNativeAd;
        this.activity = activity;
        this.container = linearLayout;
    }

    /**
     * A failed load leaves the container as it was.
     */
    public void onFailedToReceiveAd(Ad ad) {
    }

    public void onReceiveAd(Ad ad) {
        // Only the first ad is used; any others in the list are ignored.
        ArrayList<NativeAdDetails> nativeAds = nativeAd.getNativeAds();
        NativeAdDetails details = null;

        if (nativeAds.size() > 0) {
            details = nativeAds.get(0);
        }
        LinearLayout adLayout = (LinearLayout)
                LayoutInflater.from(activity).inflate(R.layout.sp_native_ad_layout, container, false);
        // The layout is added before the empty check, so when no ads come back an unfilled layout
        // still shows in the container.
        container.addView(adLayout);
        if (details == null)
            return;

        ImageView imageView = (ImageView) adLayout.findViewById(R.id.imgFreeApp);
        TextView titleView = (TextView) adLayout.findViewById(R.id.txtFreeApp);

        TextView descriptionView = (TextView) adLayout.findViewById(R.id.txtDesc);


        imageView.setImageBitmap(details.getImageBitmap());
        titleView.setText(details.getTitle());
        descriptionView.setText(details.getDescription());
        // The whole container, not just the inflated layout, is registered for interaction.
        details.registerViewForInteraction(container);


    }
}
