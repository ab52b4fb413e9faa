/* Stand-in for the Google Mobile Ads SDK, an ad service no registry here serves: called members only. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A load request. Every load answers "no ad" through onAdFailedToLoad, posted to the main looper
 * as a network answer would be, unless a test has called {@link #setFillForTest}.
 */
public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private static boolean fill;

    /** Test-only switch: while on, loads answer with an ad through onAdLoaded. */
    public static void setFillForTest(boolean deliver) {
        fill = deliver;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Posts a load's answer; the view or ad reads its listener when the answer arrives. */
    static void answer(final Answer answer) {
        final boolean loaded = fill;
        new Handler(Looper.getMainLooper()).post(() -> answer.arrived(loaded));
    }

    interface Answer {
        void arrived(boolean loaded);
    }

    static void tell(AdListener listener, boolean loaded) {
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
