/* Stand-in for the Google Mobile Ads SDK, an ad service no registry here serves: called members only. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; show() only counts in {@link #shows}, where a test can read it. */
public final class InterstitialAd {

    public static int shows;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the SDK loads ads for this unit id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(arrived -> {
            loaded = arrived;
            AdRequest.tell(listener, arrived);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shows++;
    }
}
