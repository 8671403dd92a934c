/*
 * Menu screen. On creation it finishes FirstActivity through that class's static handle, loads the
 * shared ads and gives two image buttons click listeners. The back key never leaves directly; it
 * opens a custom exit dialog whose buttons either finish the app or close the dialog. The static
 * instance field is how ExitClickListener reaches this activity, and onDestroy clears it only if
 * it still points here.
 */
package com.dalvinor.example.vehicallicence;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Read by ExitClickListener; it is null before onCreate runs and after this instance is
     * destroyed.
     */
    public static MainActivity instance = null;
    ImageView licenceDetailButton, vehicleDetailsButton;

    /**
     * Builds a new dialog on each call, and setCancelable(true) lets the back key close it just as
     * the cancel button does.
     */
    private void showExitDialog() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog_theme);
        dialog.setContentView(R.layout.exit_app_dialog);
        dialog.setCancelable(true);
        LinearLayout adsLayout = (LinearLayout)dialog.findViewById(R.id.ads_layout);
        // With no shared AdManager, this dialog shows no native ad. A new manager is created
        // instead and starts loading its interstitial for later screens.
        if(FirstActivity.adManager != null) {
            FirstActivity.adManager.loadFacebookNativeAdInto(this, adsLayout, 400);
        } else {
            FirstActivity.adManager = new AdManager(this);
            FirstActivity.adManager.loadFacebookInterstitial();
        }

        ((Button)dialog.findViewById(R.id.btnexitapp)).setOnClickListener(new ExitClickListener(this, dialog));
        ((Button)dialog.findViewById(R.id.btncancelexit)).setOnClickListener(new CancelExitClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The base method is not called, so back never finishes this activity directly.
        this.showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_main);
        // Set before FirstActivity is finished so the exit dialog can always reach this screen.
        instance = this;
        // Removes the start screen from the back stack. The null check covers FirstActivity having
        // been destroyed already.
        if(FirstActivity.instance != null) {
            FirstActivity.instance.finish();
        }

        LinearLayout adView = (LinearLayout)this.findViewById(R.id.ad_view);
        LinearLayout adView1 = (LinearLayout)this.findViewById(R.id.ad_view1);
        // Reuses the shared AdManager, or creates one with this activity as context, then puts a
        // native ad into ad_view1 and a banner into ad_view.
        if(FirstActivity.adManager != null) {
            FirstActivity.adManager.loadFacebookNativeAdInto(this, adView1, 250);
            FirstActivity.adManager.loadGoogleBanner(adView);
        } else {
            FirstActivity.adManager = new AdManager(this);
            FirstActivity.adManager.loadFacebookNativeAdInto(this, adView1, 250);
            FirstActivity.adManager.loadGoogleBanner(adView);
            FirstActivity.adManager.loadFacebookInterstitial();
        }

        this.vehicleDetailsButton = (ImageView)this.findViewById(R.id.vehicalDetails);
        this.vehicleDetailsButton.setOnClickListener(new OpenSearchClickListener(this));
        this.licenceDetailButton = (ImageView)this.findViewById(R.id.licenceDetail);
        this.licenceDetailButton.setOnClickListener(new OpenLicenceClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a newer MainActivity having already replaced the handle.
        if (instance == this) {
            instance = null;
        }
    }
}
