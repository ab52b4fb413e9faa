/* Stand-in for the Google Mobile Ads SDK, an ad service no registry here serves: called members only. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The express native ad view of a layout; it shows nothing, and its load answers as AdRequest says. */
public class NativeExpressAdView extends FrameLayout {

    private AdListener listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored here, while the SDK uses it to fetch an ad.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answer(loaded -> AdRequest.tell(listener, loaded));
    }
}
