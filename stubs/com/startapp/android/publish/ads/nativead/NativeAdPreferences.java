/* Stand-in for the StartApp SDK, an ad service no registry here serves: called members only. */
package com.startapp.android.publish.ads.nativead;

/** Options of a native ad load; the stand-in keeps none of them. */
public class NativeAdPreferences {

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
