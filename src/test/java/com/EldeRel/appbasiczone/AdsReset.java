/*
 * Turns both fill switches off, drops the queued native ad and zeroes both show counts. Static
 * fields are not cleared between tests on their own, so the ad tests call this first.
 */
package com.EldeRel.appbasiczone;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

/** The ad stand-ins keep static switches and counts, which outlive a test: each test starts clean. */
final class AdsReset {

    static void reset() {
        AdRequest.setFillForTest(false);
        StartAppAd.setFillForTest(false);
        StartAppNativeAd.setAdForTest(null);
        InterstitialAd.shows = 0;
        StartAppAd.shows = 0;
    }
}
