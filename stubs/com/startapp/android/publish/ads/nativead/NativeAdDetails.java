/* Stand-in for the StartApp SDK, an ad service no registry here serves: called members only. */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

/** One native ad; impressions and clicks sent are counted where a test can read them. */
public class NativeAdDetails {

    public int impressions;
    public int clicks;

    private final String title;
    private final Bitmap imageBitmap;

    public NativeAdDetails(String title, Bitmap imageBitmap) {
        this.title = title;
        this.imageBitmap = imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * This only counts and ignores the context, while the SDK reports the impression to StartApp.
     */
    public void sendImpression(Context context) {
        impressions++;
    }

    public void sendClick(Context context) {
        clicks++;
    }
}
