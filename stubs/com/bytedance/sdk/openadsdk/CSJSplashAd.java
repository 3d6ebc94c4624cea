package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/**
 * Stand-in for a Pangle (CSJ) splash ad: shows a placeholder, reports it shown, and closes it
 * three seconds later.
 */
public class CSJSplashAd {
    public SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The placeholder downloads nothing, so the listener is never called.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Never 4, the download type: the placeholder opens nothing.
     */
    public int getInteractionType() {
        return 3;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(TTAdNative.placeholder(container.getContext()),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        container.postDelayed(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 2);
            }
        }, 3000);
    }
}
