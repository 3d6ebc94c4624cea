/*
 * Receives render events for a template (express) feed ad and, on success, puts the rendered view
 * of the controller's current ad into its container. Click, show and failure are only logged, so a
 * failed render leaves the container as it was.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

// 模板渲染回调监听
public class FeedExpressRenderListener implements MediationExpressRenderListener {
    public final NativeAdControl control;
    
    public FeedExpressRenderListener(NativeAdControl control) {
        this.control = control;
    }

    @Override
    public void onAdClick() {
        NativeAdControl.log("feed express click");
    }

    @Override
    public void onAdShow() {
        NativeAdControl.log("feed express show");
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        NativeAdControl.log("feed express render fail, errCode: " + i + ", errMsg: " + s);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1, boolean b) {
        NativeAdControl.log("feed express render success");
        TTNativeAd nativeAd = control.ad;
        // With no ad stored on the controller, nothing is shown.
        if (nativeAd != null) {
            try {
                View _view = nativeAd.getAdView();
                if (_view != null) {
                    // A view can have only one parent, so the ad view is detached from any earlier
                    // parent before it is added here.
                    ViewParent parent = _view.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup g = (ViewGroup) parent;
                        g.removeView(_view);
                    }
                }
                // Clearing first keeps only this ad in the container.
                control.container.removeAllViews();
                control.container.addView(_view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
