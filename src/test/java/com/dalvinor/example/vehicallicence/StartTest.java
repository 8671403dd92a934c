/*
 * Robolectric tests of the app's entry path. The launcher intent resolves to the splash screen,
 * which opens the first screen after its delay. Each of the first screen's rate, more, share and
 * start buttons starts its own intent. The main screen opens both search tools and asks for
 * confirmation before it exits.
 */
package com.dalvinor.example.vehicallicence;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends Screens {

    @Test
    public void launcherSplashOpensTheFirstScreenAfterThreeSeconds() throws Exception {
        // Confirms that the manifest's application class is the one running.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        Intent[] next = new Intent[1];
        long started = System.currentTimeMillis();
        // until polls in real time because the splash delay runs on its own thread, not on the
        // main looper. A one-element array lets the lambda hand the intent out.
        until(() -> (next[0] = nextStarted()) != null);
        // The 2500 ms bound accepts the 3 s delay with slack and still shows that the first screen
        // did not open at once.
        assertTrue(System.currentTimeMillis() - started >= 2500);
        assertEquals(FirstActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstScreenStartsRatesShowsMoreAndShares() {
        FirstActivity first = firstScreen();
        idle();
        Rect room = new Rect();
        // A nonzero visible height shows the ad slot has not pushed Start off the screen.
        assertTrue("the ad slot leaves the buttons room", first.btnStart.getGlobalVisibleRect(room) && room.height() > 0);
        String store = "https://play.google.com/store/apps/details?id=" + first.getPackageName();

        first.btnRate.performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        first.btnMore.performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        first.btnShare.performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        first.btnStart.performClick();
        follow(MainActivity.class);
        // Start opens the main screen once and nothing else.
        assertNull(nextStarted());
    }

    @Test
    public void mainScreenOpensBothToolsAndBackAsksBeforeExit() {
        MainActivity main = mainScreen();
        main.vehicleDetailsButton.performClick();
        follow(searchOwerActivity.class);
        main.licenceDetailButton.performClick();
        follow(licenceDetailsActivity.class);

        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and leaves the main screen running.
        assertTrue(dialog.findViewById(com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R.id.btncancelexit).performClick());
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Exit closes the dialog and finishes the main screen.
        assertTrue(dialog.findViewById(com.rtovehicalinfo.licencedetail.rtovehicallicenceinformation.R.id.btnexitapp).performClick());
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
