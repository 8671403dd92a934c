/*
 * Loads and shows ads from the Facebook, AdMob and StartApp SDKs on behalf of an Activity, and
 * keeps each loaded ad in a field that later calls read. The load methods fill those fields and
 * give listener objects a reference back to this manager. showAd picks the first ready ad in a
 * fixed order: a Facebook interstitial, then a Facebook native ad in a fullscreen dialog, then an
 * AdMob interstitial, and finally StartApp. showAdThenOpen parks an Intent in pendingIntent, and
 * listeners such as BackKeyListener and StartAppAdListener start it and clear it once the ad is
 * gone. The Activity is used to inflate views, read resources and start that Intent.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers in this package share one instance through the static FirstActivity.adManager, and they
 * create one only when that field is null.
 */
public class AdManager {

    //Facebook
    InterstitialAd interstitialAd;
    /**
     * Holds the latest Facebook native ad. loadFacebookNativeAd and loadFacebookNativeAdInto both
     * overwrite it, and showAd uses it only after isAdLoaded reports true.
     */
    NativeAd nativeAd;
    /**
     * These three are set by bindNativeAdToDialog each time a native ad is put into the fullscreen
     * dialog, so they point at the views of the most recent dialog.
     */
    ImageView closeButton;
    NativeAdLayout nativeAdContainer;
    LinearLayout adLayout;
    /**
     * Replaced on every loadFacebookNativeBanner call.
     */
    NativeBannerAd nativeBannerAd;

    //Activity
    Activity activity;

    //StartApp
    StartAppAd startAppAd;

    //Google
    com.google.android.gms.ads.AdView googleBannerView;
    /**
     * Null until loadGoogleInterstitial runs. showInterstitial reads it without a null check, so
     * that load must come first.
     */
    private com.google.android.gms.ads.InterstitialAd googleInterstitial;

    // Intent opened once the ad is closed
    Intent pendingIntent = null;

    /**
     * Only the StartAppAd is built here, so it exists before any other method touches it. Every
     * other ad object is created by its own load method.
     */
    public AdManager(Activity activity){
        this.activity=activity;
        startAppAd = new StartAppAd(this.activity);

    }

    /**
     * Requests a StartApp interstitial, and StartAppInterstitialListener receives this manager for
     * its callbacks.
     */
    final void loadStartAppAd() {
        startAppAd.loadAd(new StartAppInterstitialListener(this));
    }

    /**
     * This is showAd's last fallback, used when neither Facebook ad is ready.
     */
    public void showInterstitial() {
        if (googleInterstitial.isLoaded()) {
            googleInterstitial.show();
        }
        else {
            // When isLoaded() is false, StartApp is shown instead and a new Google interstitial is built
            // for the next call.
            showStartAppAd();
            loadGoogleInterstitial();
        }
    }

    /**
     * StartAppAdListener starts pendingIntent whether the ad is hidden or never displayed, so the
     * waiting screen opens in both cases.
     */
    public void showStartAppAd() {
        startAppAd.showAd(new StartAppAdListener(this));
    }

    /**
     * Passes the host's back press on to StartApp and does nothing else.
     */
    public void handleBackPressed() {
        startAppAd.onBackPressed();
    }

    /**
     * Builds a fresh AdMob interstitial on each call, which drops the previous instance. The
     * request starts right away, with the test device id and ad unit id read from resources.
     */
    public void loadGoogleInterstitial() {
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        googleInterstitial.setAdUnitId(activity.getString(R.string.google_fullscreen_ads_id));
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        requestBuilder.addTestDevice(activity.getResources().getString(R.string.google_test_id));
        googleInterstitial.loadAd(requestBuilder.build());
        googleInterstitial.setAdListener(new AdMobInterstitialListener(this));
    }

    /**
     * Loads the native ad that showAd's dialog branch uses. FacebookNativeLoadListener receives
     * this manager, and showAd later checks isAdLoaded on the same nativeAd field.
     */
    public void loadFacebookNativeAd() {

        nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.facebook_native_ads_id));
        AdSettings.addTestDevice(this.activity.getResources().getString(R.string.fbaddtestdevice));
        nativeAd.setAdListener(new FacebookNativeLoadListener(this));

        nativeAd.loadAd();
    }

    /**
     * Uses its own Activity and container rather than the fields, and asks StartApp for two native
     * ads with bitmaps downloaded automatically. StartAppNativeAdListener is handed the ad, the
     * Activity and the container.
     */
    final void loadStartAppNativeAd(Activity activity,LinearLayout linearLayout) {
        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);

        // Load an ad
        startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(2)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                new StartAppNativeAdListener(this,startAppNativeAd,activity,linearLayout));
    }

    /**
     * Replaces interstitialAd with a new instance and starts loading it. InterstitialShowTask,
     * BackKeyListener and StartAppAdListener call this after an ad, so the next showAd has a new
     * ad to try.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
        AdSettings.addTestDevice(this.activity.getResources().getString(R.string.fbaddtestdevice));
        interstitialAd.setAdListener(new FacebookInterstitialListener(this));
        interstitialAd.loadAd();
    }

    public void loadGoogleBanner(LinearLayout adContainer) {
        // Clearing first means repeated calls leave a single banner in the container.
        adContainer.removeAllViews();
        googleBannerView = new com.google.android.gms.ads.AdView(activity);
        googleBannerView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        googleBannerView.setAdUnitId(activity.getResources().getString(R.string.google_banner_ad));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().
                build();
        googleBannerView.loadAd(adRequest);
        // AdMobBannerListener receives this manager and the container the banner sits in.
        googleBannerView.setAdListener(new AdMobBannerListener(this, adContainer));
        // MATCH_PARENT width with WRAP_CONTENT height lets the banner span the container while
        // taking its own height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(googleBannerView, params);
    }

    /**
     * Empties the container and puts a StartApp Banner in its place.
     */
    final void loadStartAppBanner(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        Banner banner = new Banner(activity);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        linearLayout.addView(banner, params);

    }

    /**
     * The dialog must already have fullscreen_ad as its content view, since native_ad_container is
     * looked up there. unregisterView runs first so that registerViewForInteraction below binds
     * the ad to the new layout only.
     */
    private void bindNativeAdToDialog(NativeAd nativeAd, Dialog dialog) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Initialize
        nativeAdContainer = (NativeAdLayout) dialog.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated with the container as parent only to get its layout params, and
        // is then added explicitly.
        adLayout = (LinearLayout) inflater.inflate(R.layout.facebook_ad_view, nativeAdContainer, false);
        nativeAdContainer.addView(adLayout);

        //Close Button
        closeButton = (ImageView) adLayout.findViewById(R.id.close);
        // DismissAdClickListener gets both the manager and the dialog.
        closeButton.setOnClickListener(new DismissAdClickListener(this, dialog));

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdContainer);
        // Emptying first keeps only one options icon in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable. The media and
        // icon views are passed on their own so the SDK can fill them.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    // Ad Show Method
    public void showAd(Context context) {
        // The order of the branches sets the priority. A loaded Facebook interstitial comes first,
        // then a loaded native ad, and only if neither is ready does showInterstitial try AdMob
        // and then StartApp.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // The progress dialog cannot be cancelled, so a back press cannot close it during the
            // 1500 ms wait before InterstitialShowTask dismisses it.
            final ProgressDialog progress = new ProgressDialog(context);
            progress.setMessage("Please Wait");
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.show();

            // A Handler made with no argument uses the calling thread's Looper, so showAd must run
            // on a thread that has one, normally the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new InterstitialShowTask(this, progress), 1500);
        }
        else if (nativeAd != null && nativeAd.isAdLoaded()) {
            // The native ad is bound into the dialog now, and DialogShowTask shows the dialog
            // after the same 1500 ms wait.
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.fullscreen_ad);
            bindNativeAdToDialog(nativeAd, dialog);
            // Progress dialog before showing
            final ProgressDialog progress = new ProgressDialog(context);
            progress.setMessage("Please Wait");
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.show();

            Handler handler = new Handler();
            handler.postDelayed(new DialogShowTask(this,progress,dialog), 1500);

        }
        else{
            showInterstitial();
        }
    }

    /**
     * Also replaces this.activity, so later inflation and pendingIntent launches go through this
     * Activity. FacebookNativeAdListener receives the container and imageHeight.
     */
    public void loadFacebookNativeAdInto(Activity activity, LinearLayout adContainer, final int imageHeight) {
        this.activity = activity;
        nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.facebook_native_ads_id));
        AdSettings.addTestDevice(activity.getResources().getString(R.string.fbaddtestdevice));
        nativeAd.setAdListener(new FacebookNativeAdListener(this,activity, adContainer, imageHeight));
        nativeAd.loadAd();
    }



    // Native Ad Loader
    void bindNativeAdToLayout(NativeAd nativeAd, LinearLayout adContainer,int imageHeight) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Initialize View
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The inflated layout is appended after any views already in adContainer, because nothing
        // here clears the container.
        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.facebook_native_main, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set media height
        if (imageHeight != 0) {
            // An imageHeight of 0 keeps the media height set in the XML. Otherwise, a value such
            // as 400 makes the media view 400 pixels tall and full width, because layout params
            // are measured in pixels.
            ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
            layoutParams.height = imageHeight;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            nativeAdMedia.setLayoutParams(layoutParams);
        }

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    // Load Facebook Banner
    public void loadFacebookNativeBanner(Activity activity,LinearLayout adContainer) {
        // Clearing happens before the load, which runs asynchronously, so the container stays
        // empty until FacebookBannerAdListener, which gets this manager and the container, is
        // called.
        adContainer.removeAllViews();
        nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(R.string.fb_native_banner_ad_id));
        nativeBannerAd.setAdListener(new FacebookBannerAdListener(this, adContainer));
        nativeBannerAd.loadAd();
    }

    /**
     * Binds the same way as bindNativeAdToLayout, but for the banner layout. It has no body text
     * or media view, the icon comes from native_icon_view, and the AdChoices holder is a
     * RelativeLayout.
     */
    void bindNativeBannerAd(NativeBannerAd nativeBannerAd, LinearLayout adContainer) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Initialize View
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adContainer, false);
        adContainer.addView(adLayout);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The banner form registers with an icon view only, since its layout has no MediaView.
        nativeBannerAd.registerViewForInteraction(adLayout, nativeAdIcon, clickableViews);
    }
    /**
     * pendingIntent is set before showAd so that the listener running after the ad can start the
     * screen. A second call before then replaces the earlier Intent.
     */
    public void showAdThenOpen(Intent intent, Context context) {
        pendingIntent = intent;
        showAd(context);
    }




}
