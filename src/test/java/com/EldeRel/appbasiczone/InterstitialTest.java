package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Enter name and Colour show their interstitial once loaded, else the StartApp ad. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private static void open(Class<? extends Activity> screen) {
        Robolectric.buildActivity(screen).setup();
        // Ad load answers are posted to the main looper; idling delivers them before the counts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedInterstitialIsShownElseTheStartAppAd() {
        for (Class<? extends Activity> screen : new Class[] {EnterNameActivity.class, ColorPickerActivity.class}) {
            AdsReset.reset();
            open(screen);
            // With nothing filled, neither ad is shown.
            assertEquals(0, InterstitialAd.shows + StartAppAd.shows);

            StartAppAd.setFillForTest(true);
            open(screen);
            assertEquals(0, InterstitialAd.shows);
            assertEquals(1, StartAppAd.shows);

            // With both filled, the interstitial wins, and the StartApp count stays at the 1 from
            // the previous open.
            AdRequest.setFillForTest(true);
            open(screen);
            assertEquals(1, InterstitialAd.shows);
            assertEquals(1, StartAppAd.shows);
        }
    }
}
