/*
 * Setup for the whole process, run before any activity. It stores the application context and
 * instance in static fields, installs MultiDex, and initialises the StartApp SDK with an ID from
 * resources and the Google Mobile Ads SDK with a literal app ID.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Application;
import android.content.Context;

import android.support.multidex.MultiDex;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MyApplication extends Application {

    private String TAG = MyApplication.class.getSimpleName();

    private static Context appContext;
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the first assignment takes effect, so the stored context stays the first
        // Application seen.
        if (appContext == null) {
            appContext = this;
        }

        instance = this;

        MultiDex.install(this);
        StartAppSDK.init(this, appContext.getResources().getString(R.string.StartApp), false);
        com.google.android.gms.ads.MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }
}
