/*
 * Reports video playback events for a wrapped native ad back to the Kwad ad. Only start and finish
 * are forwarded, and each is skipped when the wrapper holds no ad. The other events are accepted
 * and ignored.
 */
package ks.adapter;

import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;

public class KsVideoReporter implements IMediationCustomizeVideo {

    public final NativeAdWrapper adWrapper;

    public KsVideoReporter(NativeAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public String getVideoUrl() {
        // Returns null, so callers get no video URL from this reporter.
        return null;
    }

    @Override
    public void reportVideoStart() {
        // The wrapper's ad is read on each call, so once it is cleared, later reports are dropped
        // without error.
        if (adWrapper.nativeAd != null) {
            adWrapper.nativeAd.reportAdVideoPlayStart();
        }
    }

    @Override
    public void reportVideoContinue(long position) {

    }

    @Override
    public void reportVideoPause(long position) {

    }

    @Override
    public void reportVideoBreak(long position) {

    }

    @Override
    public void reportVideoError(long position, int errorCode, int extraCode) {

    }

    @Override
    public void reportVideoFinish() {
        if (adWrapper.nativeAd != null) {
            adWrapper.nativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public void reportVideoStartError(int errorCode, int extraCode) {

    }

    @Override
    public void reportVideoAutoStart() {

    }
}
