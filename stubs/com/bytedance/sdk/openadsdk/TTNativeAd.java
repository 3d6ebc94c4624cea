package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for a Pangle (CSJ) native ad: an express ad whose render hands back its placeholder view.
 */
public class TTNativeAd {
    public final View adView;
    public MediationExpressRenderListener renderListener;

    public TTNativeAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    /**
     * The placeholder offers no dislike menu, so the callback is never called.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager();
    }

    public void setExpressRenderListener(MediationExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            renderListener.onAdShow();
        }
    }
}
