/*
 * Handles the result of one feed ad request made by NativeAdControl.loadNativeAd. Any failure
 * other than code 102006 asks the same controller for the next attempt, and the controller
 * enforces the attempt limit. On success the first ad is stored on the controller and given a
 * dislike callback. If it is a template ad it is rendered, and FeedExpressRenderListener then puts
 * its view into the container.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

/**
 * 拉完信息流回调
 */
public class FeedLoadListener implements TTAdNative.FeedAdListener {
    public final NativeAdControl control;
    public final int retryCount;
    
    public FeedLoadListener(NativeAdControl control, int retryCount) {
        this.control = control;
        this.retryCount = retryCount;
    }

    @Override
    public void onError(int i, String s) {
        NativeAdControl.log("feed load fail, errCode: " + i + ", errMsg: " + s);
        if (102006 == i) {
            NativeAdControl.log("feed load fail, can not retry");
        } else {
            NativeAdControl.log("feed load fail, prepare retry");
            // Reuses the activity, width and container saved by the failed call; only the attempt
            // number grows.
            control.loadNativeAd(control.activity, control.width,retryCount + 1,control.container);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (list != null && list.size() > 0) {
            NativeAdControl.log("feed load success");
            // Only the first ad is used, since the request asks for one.
            control.ad = list.get(0);
            TTNativeAd nativeAd = control.ad;
            if (nativeAd == null) {
                NativeAdControl.log("请先加载广告或等待广告加载完毕后再调用show方法");
                return;
            }
            // 步骤4:设置广告互动监听回调
            nativeAd.setDislikeCallback(NativeAdControl.getInstance().activity, new FeedDislikeCallback(control));

            MediationNativeManager mediationManager = control.ad.getMediationManager();
            if (mediationManager != null) {
                if (mediationManager.isExpress()) {
                    NativeAdControl.log("native is express ad ------------");
                    control.container.setVisibility(View.VISIBLE);
                    // The render listener must be set before render() so that its success callback
                    // can place the view.
                    control.ad.setExpressRenderListener(new FeedExpressRenderListener(control));
                    //调用render方法
                    control.ad.render();
                }else {
                    // Non-template ads are only logged, and nothing is added to the container.
                    NativeAdControl.log("native is not express ad =========");
                }
            }
        } else {
            NativeAdControl.log("feed load success, but list is null");
        }
    }
}
