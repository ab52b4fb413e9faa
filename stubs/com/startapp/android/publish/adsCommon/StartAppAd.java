/* Stand-in for the StartApp SDK, an ad service no registry here serves: called members only. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * A full-screen or rewarded video ad. Every load answers "no ad" through onFailedToReceiveAd,
 * posted to the main looper, unless a test has called {@link #setFillForTest}. showAd() only
 * counts in {@link #shows}, where a test can read it.
 */
public class StartAppAd extends Ad {

    public enum AdMode { REWARDED_VIDEO }

    public static int shows;

    private static boolean fill;

    /** Test-only switch: while on, loads answer with an ad through onReceiveAd. */
    public static void setFillForTest(boolean deliver) {
        fill = deliver;
    }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /**
     * The listener is dropped, so onVideoCompleted never fires, unlike the SDK after a rewarded
     * video ends.
     */
    public void setVideoListener(VideoListener listener) {
    }

    /**
     * The mode is ignored.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        loadAd(listener);
    }

    public void loadAd(final AdEventListener listener) {
        final boolean loaded = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void showAd() {
        shows++;
    }
}
