/*
 * Loads a rewarded video ad with a loading dialog, a timeout and retries, and reports the outcome
 * to a DownloadCallback. loadRewardAd resets the shared state in RewardVideoUtils, shows the
 * dialog and schedules the timeout message. It then sends the request with a
 * RewardVideoLoadListener. A failed or timed-out load comes back through onLoadFailed, which calls
 * loadRewardAd with the next attempt number.
 */
package app.ads;

import android.app.Activity;
import android.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.ads.sdk.RewardVideoLoadListener;
import app.ads.sdk.RewardVideoUtils;
import app.callback.CallbackListener;
import app.callback.DownloadCallback;
import config.RemoteConfig;
import app.dialog.LoadingDialog;
import app.util.AppPrefs;

public class RewardAdControl {
    /**
     * Passed to the caller as the second argument of onResult, and reset to false on every
     * attempt.
     */
    public static boolean finished;
    public static int maxRetry;
    
    
    
    public static void loadRewardAd(Activity activity, int retryCount, DownloadCallback callback) {
        if (retryCount == 0) {
            finished = false;
            // max retry count
            maxRetry = RemoteConfig.getInt("reward_ad_retry2", 2);
        }
        // The limit is at least 2, so with the default, attempts 0 to 2 can run and attempt 3 ends
        // the sequence.
        int tryMax = Math.max(2, maxRetry);
        log("doRewardTask try count:" + retryCount + "  max:" + tryMax);
        if (retryCount > tryMax) {
            log("loop ready，stop here");
            if (callback != null) {
                boolean needCheck = RemoteConfig.getInt("reward_ad_verify2", 1) == 1;
                log("need check:" + needCheck);
                // With verification on (the default 1), running out of attempts is an error; with
                // it off, the caller gets a success whose content is empty_success.
                if (needCheck) {
                    callback.onError("");
                } else {
                    callback.onResult("empty_success", true);
                }
            }
            return;
        }
        RewardAdControl.finished = false;
        String adId = AppPrefs.getInstance().getString("reward_ad_ids2", "102763896");
        // An empty stored id falls back to the built-in id.
        if (TextUtils.isEmpty(adId)) {
            adId = "102763896";
        }

        log("pull.....Reward...id:" + adId);
        // 创建监听回调
        RewardVideoCallback listener = new RewardVideoCallback() {
            @Override
            public void onResult(String content, boolean loadedFromMemory) {
                log("Reward穿山甲 onSuccess");
                if (callback != null) {
                    // Reports the static finished flag rather than loadedFromMemory.
                    callback.onResult(content, finished);
                }
            }

            @Override
            public void onError(String errMsg) {
                log("Reward穿山甲 onError");
                if (callback != null) {
                    callback.onError(errMsg);
                }
            }

            @Override
            public void onLoadFailed() {
                log("tt 加载失败 -----> onReqFail");
                loadRewardAd(activity, retryCount + 1, callback);
            }
        };
        
        // These flags are cleared before each attempt so that state left by the previous attempt
        // does not affect this one.
        RewardVideoUtils.loadFailed = false;
        RewardVideoUtils.timedOut = false;
        RewardVideoUtils.cached = false;
        RewardVideoUtils.activity = activity;
        // 显示加载框并在超时后发送超时消息
        try {
            DialogFragment dialog = RewardVideoUtils.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // A new dialog is made only when none is stored; an existing one is dismissed and then
            // shown again. Any exception in this block is printed, and the load still goes ahead.
            if (!RewardVideoUtils.activity.isFinishing() && RewardVideoUtils.loadingDialog == null) {
                LoadingDialog loadingDialog = new LoadingDialog();
                loadingDialog.cancelTouch = false;
                RewardVideoUtils.loadingDialog = loadingDialog;
                loadingDialog.text = "加载中";
            }
            RewardVideoUtils.loadingDialog.show(RewardVideoUtils.activity.getFragmentManager(), System.currentTimeMillis() + "ttLoading");
            int timeout = 12000;
            try {
                timeout = AppPrefs.getInstance().getInt("reward_req_timeout2", 12000);
                RewardVideoUtils.logRewardMsg("tt reward timeout:" + timeout);
            } catch (Exception e) {
                e.printStackTrace();
                RewardVideoUtils.logRewardMsg("parse error use default timeout:" + timeout);
            }
            // After the timeout (12,000 ms unless a stored value overrides it), message 101 goes
            // to RewardVideoUtils.timeoutHandler.
            RewardVideoUtils.timeoutHandler.sendEmptyMessageDelayed(101, timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is installed and prepareLoad runs before the request is sent.
        RewardVideoUtils.callback = listener;
        RewardVideoUtils.prepareLoad();
        // 穿山甲激励视频广告加载
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(adId)//广告位id
                        .setOrientation(1)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(true)
                                .build())
                        .build(), new RewardVideoLoadListener(adId, listener));
    }
    
    
    public static void log(String msg) {
        Log.d("BaseTaskRewardUtilsControl", "msg = " + msg);
    }

    /**
     * Load results of one reward ad: onResult on close, onError, and onLoadFailed when the load
     * fails or times out, which starts the next attempt.
     */
    public interface RewardVideoCallback extends CallbackListener {
        void onLoadFailed();
    }
    
    
}
