package com.dalvinor.example.vehicallicence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.RtoServers;

/**
 * Drives the app as its user does: the servers' stand-in up, no ad filled, the app's own screens
 * opened from the intents that they start, the main looper run between steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    @Before
    public void freshApp() {
        RtoServers.start();
        FirstActivity.adManager = null;
        com.google.android.gms.ads.AdView.fill = false;
        com.google.android.gms.ads.InterstitialAd.fill = false;
        com.facebook.ads.InterstitialAd.fill = false;
        com.facebook.ads.NativeAdBase.fill = false;
        com.startapp.android.publish.adsCommon.StartAppAd.fill = false;
        com.startapp.android.publish.ads.nativead.StartAppNativeAd.fill = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, while a server or a delayed task answers. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Follows the next started intent, which must open the given screen. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Share as text sends the text, share as photo an image Uri, copy puts the text on the clipboard. */
    static void assertSharesAndCopies(Activity screen, String text, View shareText, View sharePhoto, View copy) {
        shareText.performClick();
        assertEquals(text, ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        sharePhoto.performClick();
        Intent photo = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", photo.getType());
        assertEquals("content", ((Uri) photo.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The app's start screen, and the main screen behind its Start button. */
    static FirstActivity firstScreen() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    static MainActivity mainScreen() {
        FirstActivity first = firstScreen();
        first.btnStart.performClick();
        return follow(MainActivity.class);
    }
}
