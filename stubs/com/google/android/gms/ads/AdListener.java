/* Stand-in for the Google Mobile Ads SDK, an ad service no registry here serves: called members only. */
package com.google.android.gms.ads;

/** Callbacks of a load; the stand-ins call them on the main looper. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }
}
