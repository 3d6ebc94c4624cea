/*
 * Callable that yields the ad's video URL only when the wrapper uses custom video and holds an ad;
 * otherwise it returns an empty string.
 */
package ks.adapter;

import java.util.concurrent.Callable;

public class VideoUrlCallable implements Callable {
    public final NativeAdWrapper adWrapper;

    public VideoUrlCallable(NativeAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public Object call() {
        if (adWrapper.isUseCustomVideo() && adWrapper.nativeAd != null) {
            return adWrapper.nativeAd.getVideoUrl();
        }

        return "";
    }
}
