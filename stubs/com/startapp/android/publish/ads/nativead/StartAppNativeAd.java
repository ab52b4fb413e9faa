/* Stand-in for the StartApp SDK, an ad service no registry here serves: called members only. */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Loads native ads. Every load answers "no ad" through onFailedToReceiveAd, posted to the main
 * looper, unless a test has handed in an ad with {@link #setAdForTest}.
 */
public class StartAppNativeAd extends Ad {

    private static NativeAdDetails testAd;

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

    /** Test-only switch: while set, loads answer with this ad through onReceiveAd. */
    public static void setAdForTest(NativeAdDetails ad) {
        testAd = ad;
    }

    public StartAppNativeAd(Context context) {
    }

    /**
     * The preferences are ignored, so at most one ad comes back whatever the asked count; the SDK
     * honours setAdsNumber.
     */
    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        final NativeAdDetails ad = testAd;
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            if (ad != null) {
                nativeAds.add(ad);
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
