/*
 * Holds the state of a rewarded video load in static fields shared with RewardVideoLoadListener.
 * timeoutHandler shows the stored ad on message 0 and, on message 101, reports a timeout when the
 * ad is neither cached nor failed. The cached, loadFailed and timedOut flags decide which of these
 * paths may still notify the callback. The activity and the callback must be set for the handler
 * to show anything or report anything.
 */
package app.ads.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.RewardAdControl.RewardVideoCallback;
import app.callback.CallbackListener;
import app.dialog.LoadingDialog;

public class RewardVideoUtils {

    public static TTRewardVideoAd rewardVideoAd;

    public static boolean cached;
    public static boolean loadFailed;
    public static Activity activity;

    public static LoadingDialog loadingDialog;

    /**
     * 广告加载已超时
     */
    public static boolean timedOut;

    /**
     * Nulling the field makes repeated calls harmless; if dismiss throws, the exception is printed
     * and the field keeps its old value.
     */
    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CallbackListener callback;

    /**
     * Removes only a pending message 101 and leaves any queued message 0.
     */
    public static void cancelTimeout() {
        try {
            if (timeoutHandler != null) {
                logRewardMsg("========================bd remove 101");
                timeoutHandler.removeMessages(101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops an earlier attempt's ad, so only the ad this load delivers can be shown.
     */
    public static void prepareLoad() {
        rewardVideoAd = null;
    }

    public static void logRewardMsg(String msg) {
        Log.d("TTRewardUtils", "msg = " + msg);
    }

    /**
     * 展示广告（消息 0）及处理广告加载超时（消息 101）
     */
    @SuppressLint("HandlerLeak")
    public static Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RewardVideoUtils.logRewardMsg("tt reward v2 ~~~~~~~~~~");
            // The ad is shown only when an ad is stored and the activity is not finishing, and on
            // message 0 only when the load has not timed out; the field is then cleared so the
            // same ad is not shown twice.
            if (rewardVideoAd != null && activity != null && !activity.isFinishing()) {
                if (msg.what == 0 && !timedOut) {
                    rewardVideoAd.showRewardVideoAd(activity);
                    rewardVideoAd = null;
                }
            } else {
                RewardVideoUtils.logRewardMsg("请先加载广告");
            }

            try {
                if (msg.what == 101) {
                    // Example: if message 101 arrives before any cached or error callback,
                    // timedOut becomes true, so a later onError and a later message 0 both do
                    // nothing.
                    if (!cached && !loadFailed) {
                        timedOut = true;
                        RewardVideoUtils.logRewardMsg("tt reward ad load time out~~~");
                        cancelTimeout();
                        if (callback != null) ((RewardVideoCallback) callback).onLoadFailed();
                    }
                }
                // The dialog is dismissed for every message, but unlike dismissLoadingDialog this
                // leaves the field set.
                if (loadingDialog != null) loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
