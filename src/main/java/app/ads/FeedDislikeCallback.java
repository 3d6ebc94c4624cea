/*
 * Reacts to the feed ad's dislike dialog: picking a reason clears the shared native ad container
 * so the ad disappears, while showing and cancelling do nothing.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

// 设置广告互动监听回调
public class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final NativeAdControl control;
    
    public FeedDislikeCallback(NativeAdControl control) {
        this.control = control;
    }


    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        control.container.removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
