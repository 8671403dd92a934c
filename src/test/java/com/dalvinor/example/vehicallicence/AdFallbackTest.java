/*
 * Robolectric tests of the ad fallback chains. Screens resets every fill switch to no fill before
 * each test. Each test then turns on one ad class, either presses Start or builds a fresh first
 * screen, and checks which ad is shown and that the main screen opens exactly once. Time moves
 * only when the paused main looper is idled, so the 1.5 s wait dialog and later delays run without
 * real waiting.
 */
package com.dalvinor.example.vehicallicence;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class AdFallbackTest extends Screens {

    /**
     * Runs the main looper's tasks that fall due within the span, advancing its clock. Tasks due
     * later stay queued.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Start on the first screen, as the user does, with the ads loaded that the switches fill. */
    static FirstActivity pressStart() {
        FirstActivity first = firstScreen();
        // Lets the first screen's ad loads finish before Start is pressed, so the ad the switch
        // fills is ready.
        idle();
        first.btnStart.performClick();
        return first;
    }

    static void assertMainOpensOnce() {
        // Follows one MainActivity intent, then idles 5 s so any late ad callback runs. A second
        // launch would then show up as a non-null next intent.
        follow(MainActivity.class);
        idleFor(5000);
        assertNull(nextStarted());
    }

    /** The wait dialog shows for 1.5 s before the Facebook ad; nothing opens before the ad is done. */
    static void waitOutTheProgressDialog() {
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleFor(1000);
        // Still showing at 1 s and gone at 1.5 s pins the delay between those two points.
        assertTrue(progress.isShowing());
        idleFor(500);
        assertFalse(progress.isShowing());
    }

    @Test
    public void facebookInterstitialShowsAfterTheWaitDialogThenOpensTheScreenOnce() {
        com.facebook.ads.InterstitialAd.fill = true;
        pressStart();
        waitOutTheProgressDialog();
        assertMainOpensOnce();
    }

    @Test
    public void facebookNativeDialogOpensTheScreenOnceByItsCloseButtonAndByBack() {
        com.facebook.ads.NativeAdBase.fill = true;
        pressStart();
        waitOutTheProgressDialog();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(nextStarted());
        // performClick returns true only if the close button has a click listener, so this also
        // checks that the listener is wired.
        assertTrue(ad.findViewById(R.id.close).performClick());
        assertFalse(ad.isShowing());
        assertMainOpensOnce();

        // Second round: idling 1.5 s skips past the wait dialog, and the native ad dialog is
        // closed with the back key this time.
        pressStart();
        idleFor(1500);
        ad = ShadowDialog.getLatestDialog();
        // Both DOWN and UP are sent because a dialog acts on back only for a tracked key press,
        // which starts on DOWN and completes on UP.
        ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(ad.isShowing());
        assertMainOpensOnce();
    }

    @Test
    public void googleInterstitialOpensTheScreenOnceWhenFacebookHasNoFill() {
        // Only the Google interstitial fills, so the Facebook ad fails first and the flow falls
        // through to Google.
        com.google.android.gms.ads.InterstitialAd.fill = true;
        pressStart();
        assertMainOpensOnce();
    }

    @Test
    public void shownStartAppAdOpensTheScreenOnceWhenItIsHidden() {
        com.startapp.android.publish.adsCommon.StartAppAd.fill = true;
        pressStart();
        assertMainOpensOnce();
    }

    @Test
    public void bannerSlotFallsFromGoogleToFacebookNativeBannerToStartApp() {
        LinearLayout slot = (LinearLayout) firstScreen().findViewById(R.id.ad_view);
        idle();
        // With nothing filled, the slot ends with the StartApp banner as its first child.
        assertTrue(slot.getChildAt(0) instanceof com.startapp.android.publish.ads.banner.Banner);

        com.facebook.ads.NativeAdBase.fill = true;
        slot = (LinearLayout) firstScreen().findViewById(R.id.ad_view);
        idle();
        // Exactly one child, the Facebook native banner view, is in the slot.
        assertEquals(1, slot.getChildCount());
        assertNotNull(slot.findViewById(R.id.native_icon_view));

        // Facebook is still filled, so Google winning here shows it is tried before Facebook.
        com.google.android.gms.ads.AdView.fill = true;
        slot = (LinearLayout) firstScreen().findViewById(R.id.ad_view);
        idle();
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void nativeSlotFallsFromFacebookToStartAppNative() {
        LinearLayout slot = (LinearLayout) firstScreen().findViewById(R.id.ad_view1);
        idle();
        // With nothing filled, the native slot stays empty.
        assertEquals(0, slot.getChildCount());

        com.startapp.android.publish.ads.nativead.StartAppNativeAd.fill = true;
        slot = (LinearLayout) firstScreen().findViewById(R.id.ad_view1);
        idle();
        assertNotNull(slot.findViewById(R.id.txtFreeApp));

        // A Facebook interstitial without fill loads a new native ad in place of the slot's one.
        com.facebook.ads.InterstitialAd.fill = true;
        com.facebook.ads.NativeAdBase.fill = true;
        slot = (LinearLayout) firstScreen().findViewById(R.id.ad_view1);
        idle();
        assertNull(slot.findViewById(R.id.txtFreeApp));
        // The 250-pixel media height tells the Facebook native layout apart from the StartApp row
        // that was there before.
        assertEquals(250, slot.findViewById(R.id.native_ad_media).getLayoutParams().height);
    }
}
