/*
 * Exercises the Exit activity's WebView client and its back-press dialog. setUp stores the page
 * address prefix in LodoPrefs before the activity starts, and makes startActivity fail when no
 * activity resolves the intent. installStore then registers one activity for the market link,
 * which moves both the link handling and the dialog's positive button from their fallbacks to the
 * store path.
 */
package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The closing screen's web page, its market links and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private static final String STORE_LINK = "market://details?id=com.EldeRel.appbasiczone";

    private Exit exit;
    private WebView web;

    @Before
    public void setUp() {
        // The page address is this prefix followed by the package name, as the first assertion
        // shows; Robolectric's WebView records the address and loads nothing.
        LodoPrefs.setSecondValue(RuntimeEnvironment.getApplication(), "http://localhost:8080/apps?id=");
        // With this on, startActivity throws ActivityNotFoundException for an intent that nothing
        // resolves, which is how a missing store is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit = Robolectric.buildActivity(Exit.class).setup().get();
        web = exit.findViewById(R.id.webview);
    }

    private static void installStore() {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Details";
        // The store is registered only for the exact VIEW intent with the market link, so other
        // links still resolve to nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)), store);
    }

    private boolean follow(String url) {
        // The client is called directly: true means the activity took the link over, and false
        // lets the WebView load it.
        WebViewClient client = shadowOf(web).getWebViewClient();
        return client.shouldOverrideUrlLoading(web, url);
    }

    @Test
    public void pageAndLinks() {
        assertEquals("http://localhost:8080/apps?id=com.EldeRel.appbasiczone", shadowOf(web).getLastLoadedUrl());

        assertFalse(follow("http://localhost:8080/other"));
        assertEquals(null, shadowOf(exit).getNextStartedActivity());

        // With no store installed, the market link is turned into the store's web page, which
        // loads in the WebView instead.
        assertTrue(follow(STORE_LINK));
        assertEquals("http://play.google.com/store/apps/details?id=com.EldeRel.appbasiczone",
                shadowOf(web).getLastLoadedUrl());

        installStore();
        assertTrue(follow(STORE_LINK));
        // Once a store resolves, the same link starts an activity that carries the market link
        // unchanged.
        assertEquals(STORE_LINK, shadowOf(exit).getNextStartedActivity().getDataString());
    }

    private AlertDialog back() {
        exit.onBackPressed();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Dialog buttons answer through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateDialogButtons() {
        // Without a store, the positive button only shows a toast. With a store, it starts the
        // store and leaves Exit open.
        press(back(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        installStore();
        press(back(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE_LINK, shadowOf(exit).getNextStartedActivity().getDataString());
        assertFalse(exit.isFinishing());

        AlertDialog dialog = back();
        // Neutral closes the dialog only; negative finishes the activity.
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertFalse(exit.isFinishing());

        press(back(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(exit.isFinishing());
    }
}
