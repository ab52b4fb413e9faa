/* Stand-in for the Google Mobile Ads SDK, an ad service no registry here serves: called members only. */
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Holds no size, unlike the SDK's banner size.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
