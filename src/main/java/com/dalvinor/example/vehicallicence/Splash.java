package com.dalvinor.example.vehicallicence;

import android.os.Bundle;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

/**
 * Launcher screen; SplashThread opens FirstActivity after 3 s and finishes this one.
 */
public class Splash extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashThread(this).start();
    }
}
