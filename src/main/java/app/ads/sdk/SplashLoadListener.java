/*
 * Receives TTAdNative splash ad events and hands the ad to SplashUtils. A successful load stores
 * the ad and posts message 0 to SplashUtils.handler, which shows it. A successful render attaches
 * a close listener, plus a download listener for one interaction type. Load and render failures
 * call onScheduleJump on the wrapped callback, while a close or a null loaded ad calls
 * callbackDone. The callback must be a SplashCallbackAdapter, because every use casts it to that
 * type.
 */
package app.ads.sdk;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ads.SplashCallbackAdapter;
import app.callback.SplashCallback;

public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final SplashCallback callback;

    public SplashLoadListener(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
        // A null ad is treated as finished, so the splash flow moves on instead of waiting for a
        // show.
        if (splashAd == null) {
            if (callback != null) {
                ((SplashCallbackAdapter) callback).callbackDone();
            }
            return;
        }
        //加载成功后交给 handler 展示
        SplashUtils.splashAd = splashAd;
        SplashUtils.handler.sendEmptyMessage(0);
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        SplashUtils.logSplashMsg("onSplashLoadFail:" + csjAdError);
        // Without a callback, a load failure is only logged.
        if (callback == null) {
            return;
        }

        ((SplashCallbackAdapter) callback).callback.onScheduleJump();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd klSplashAd) {
        if (klSplashAd == null) return;
        // Replaces the stored ad with the rendered one, so the handler shows the instance that
        // carries these listeners.
        SplashUtils.splashAd = klSplashAd;

        SplashUtils.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                SplashUtils.logSplashMsg("onADDismissed");
                if (callback != null) {
                    ((SplashCallbackAdapter) callback).callbackDone();
                }
            }
        });

        // 下载类广告设置下载监听
        if (SplashUtils.splashAd.getInteractionType() == 4) {
            // A new listener is made on each render, so its downloading flag starts out false
            // every time.
            SplashUtils.SplashDownloadListener downloadListener = new SplashUtils.SplashDownloadListener();
            SplashUtils.splashAd.setDownloadListener(downloadListener);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        // A render failure goes to the same scheduled jump as a load failure.
        SplashUtils.logSplashMsg("onSplashLoadFail:" + csjAdError.getCode() + "===" + csjAdError.getMsg());
        // Without a callback, a render failure is only logged.
        if (callback == null) {
            return;
        }

        ((SplashCallbackAdapter) callback).callback.onScheduleJump();
    }
}
