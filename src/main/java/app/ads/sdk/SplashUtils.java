/*
 * Holds the state of one splash ad in static fields: the callback, the loaded ad and the activity.
 * The handler treats every message as a request to show the ad. If the ad or the activity is
 * missing or finishing, it calls callbackDone so startup can continue. Otherwise it swaps
 * SplashActivity from its default layout to its ad layout and renders the ad into splashContainer.
 * SplashDownloadListener only logs download progress, and logs the active state once per listener.
 */
package app.ads.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.evsaro.night.reader.databinding.ActivitySplashBinding;
import com.evsaro.night.reader.module.home.SplashActivity;

import app.ads.SplashCallbackAdapter;
import app.ads.SplashLog;
import app.callback.SplashCallback;

public class SplashUtils {

    public static SplashCallback callback;
    public static CSJSplashAd splashAd;
    public static Activity activity;

    /**
     * new Handler() binds to the looper of the thread that first initializes this class; msg.what
     * is never checked.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (splashAd == null || activity == null || activity.isFinishing()) {
                logSplashMsg("请先加载广告");
                if (callback != null) ((SplashCallbackAdapter) callback).callbackDone();
                return;
            }
            // With no callback the ad is neither shown nor reported as done.
            if (callback == null) return;
            CSJSplashAd ad = splashAd;
            // The callback must be a SplashCallbackAdapter wrapping a startup.SplashCallback, or
            // these casts throw.
            startup.SplashCallback adHandler = (startup.SplashCallback) ((SplashCallbackAdapter) callback).callback;
            SplashActivity splashActivity = adHandler.activity;
            // The ad layout is made visible and the default layout hidden before the ad view is
            // attached.
            splashActivity.adLayout.setVisibility(View.VISIBLE);
            splashActivity.defaultLayout.setVisibility(View.GONE);
            // 显示广告
            if (ad != null) {
                SplashLog.log("展示广告中splash 111");
                ((ActivitySplashBinding) adHandler.activity.binding).splashContainer.removeAllViews();
                ad.showSplashView(((ActivitySplashBinding) adHandler.activity.binding).splashContainer);
                return;
            }
            SplashLog.log("展示广告中splash 222");
        }
    };


    public static class SplashDownloadListener implements TTAppDownloadListener {

        public boolean downloading = false;

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // The flag limits logging to the first active callback; later progress updates are
            // ignored.
            if (!downloading) {
                Activity activity = SplashUtils.activity;
                Log.d("TTSplashUtils", "下载中...");
                downloading = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Activity activity = SplashUtils.activity;
            Log.d("TTSplashUtils", "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Activity activity = SplashUtils.activity;
            Log.d("TTSplashUtils", "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Activity activity = SplashUtils.activity;
            Log.d("TTSplashUtils", "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Activity activity = SplashUtils.activity;
            Log.d("TTSplashUtils", "安装完成...");
        }
    }


    /**
     * Shares the "TTSplashUtils" log tag with the download listener's messages.
     */
    public static void logSplashMsg(String msg) {
        Log.d("TTSplashUtils", "msg = " + msg);
    }

}
