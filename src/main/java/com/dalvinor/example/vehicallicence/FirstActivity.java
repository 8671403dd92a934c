/*
 * Start screen. It creates the shared AdManager, shows the StartApp splash ad, fills two ad slots
 * and gives each of four image buttons a click listener. The AdManager sits in a static field that
 * MainActivity, ViewAllClickListener and others reuse, and each of them builds a new one with its
 * own context when the field is null. The static instance lets MainActivity finish this screen
 * once it has opened.
 */
package com.dalvinor.example.vehicallicence;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class FirstActivity extends android.support.v7.app.AppCompatActivity {
        /**
         * Static handle so MainActivity can finish this screen; cleared when this activity is
         * destroyed.
         */
        public static FirstActivity instance = null;
        /**
         * Shared between activities; readers create a replacement when it is null.
         */
        public static AdManager adManager;
        ImageView btnMore, btnRate, btnShare, btnStart;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_first);
                // Hides the status bar for this window.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Set early in onCreate so the handle exists before any button can move on to the
                // next screen.
                instance = this;

                // Each time this activity is created, a new AdManager replaces the shared one and
                // starts loading both interstitials.
                adManager = new AdManager(this);
                adManager.loadFacebookInterstitial();
                adManager.loadGoogleInterstitial();
                // Turns off StartApp's automatic interstitials before the splash is requested
                // below.
                StartAppAd.disableAutoInterstitial();

                // Passing savedInstanceState gives the StartApp SDK the activity's saved state
                // along with the splash settings taken from resources.
                StartAppAd.showSplash(this, savedInstanceState,
                        new SplashConfig()
                                .setTheme(SplashConfig.Theme.OCEAN)
                                .setAppName(getResources().getString(R.string.app_name))
                                .setLogo(R.drawable.logo)
                                .setOrientation(SplashConfig.Orientation.PORTRAIT)
                );

                LinearLayout adView = (LinearLayout)findViewById(R.id.ad_view);
                LinearLayout facebookAdView1 = (LinearLayout)findViewById(R.id.ad_view1);

                // Puts a native ad into ad_view1 and a banner into ad_view. The fallback path
                // first builds a manager and also starts loading its interstitial.
                if(adManager != null){
                        adManager.loadFacebookNativeAdInto(this,facebookAdView1,250);
                        adManager.loadGoogleBanner(adView);
                }else{
                        adManager = new AdManager(this);
                        adManager.loadFacebookNativeAdInto(this,facebookAdView1,250);
                        adManager.loadGoogleBanner(adView);
                        adManager.loadFacebookInterstitial();
                }


                btnStart = (ImageView) findViewById(R.id.bt_start);
                btnRate = (ImageView) findViewById(R.id.bt_rate);
                btnMore = (ImageView) findViewById(R.id.bt_more);
                btnShare = (ImageView) findViewById(R.id.bt_share);

                // Each listener holds this activity, so it can start screens or read resources
                // from it.
                btnStart.setOnClickListener(new OpenMainClickListener(this));
                btnRate.setOnClickListener(new RateClickListener(this));
                btnMore.setOnClickListener(new MoreClickListener(this));
                btnShare.setOnClickListener(new ShareAppClickListener(this));
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // The handle is cleared only if it still points to this object, so a newer
                // FirstActivity that was created first keeps its reference.
                if (instance == this) {
                        instance = null;
                }
        }
}
