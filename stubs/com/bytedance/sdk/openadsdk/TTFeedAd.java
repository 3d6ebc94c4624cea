package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for a Pangle (CSJ) feed ad, a native ad in a list.
 */
public class TTFeedAd extends TTNativeAd {

    public TTFeedAd(View adView) {
        super(adView);
    }
}
