/* Stand-in for the StartApp SDK, an ad service no registry here serves: called members only. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    /**
     * This is empty and initialises nothing, unlike the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
