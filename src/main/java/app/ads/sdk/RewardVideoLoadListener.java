/*
 * Receives the load result of a rewarded video from the TTAdNative listener and works through the
 * static state in RewardVideoUtils. A loaded ad is stored there and given an interaction listener.
 * The cached callback sets the cached flag and posts message 0 so that timeoutHandler shows the
 * ad. Errors reach the callback only if neither caching nor the timeout got there first. The
 * reward outcome is written to RewardAdControl.finished, and onResult is sent when the ad closes.
 */
package app.ads.sdk;

import com.evsaro.night.reader.ad.AdManager;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.RewardAdControl;
import app.ads.RewardAdControl.RewardVideoCallback;
import app.callback.CallbackListener;
import toast.ToastUtil;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    /**
     * Slot id used in logs and passed to AdManager when the ad shows.
     */
    public final String slotId;
    /**
     * Must be a RewardVideoCallback whenever it is non-null, because every use casts it to that
     * type.
     */
    public final CallbackListener callback;

    public RewardVideoLoadListener(String slotId, CallbackListener callback) {
        this.slotId = slotId;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {

        RewardVideoUtils.logRewardMsg("adError = " + slotId + "..." + code + "..." + message);

        // Setting loadFailed keeps timeout message 101 from reporting a second failure later.
        RewardVideoUtils.loadFailed = true;
        RewardVideoUtils.dismissLoadingDialog();
        // An error that comes after the ad was cached, or after the timeout already reported
        // failure, is only logged and does not reach the callback.
        if (!RewardVideoUtils.cached && !RewardVideoUtils.timedOut) {
            RewardVideoUtils.cancelTimeout();
            if (callback != null) ((RewardVideoCallback) callback).onLoadFailed();
        } else {
            RewardVideoUtils.logRewardMsg("tt ad load error do not load again");
        }
    }

    @Override
    public void onRewardVideoCached() {
        // The overload without an ad only logs; the overload that receives the ad drives showing
        // it.
        RewardVideoUtils.logRewardMsg("穿山甲 onRewardVideoCached");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        RewardVideoUtils.logRewardMsg("穿山甲 onRewardVideoCached ad");
        // cached stops message 101 from treating the load as timed out; message 0 makes
        // timeoutHandler show whatever ad is stored in rewardVideoAd, provided the activity is
        // alive and the load has not timed out.
        RewardVideoUtils.cached = true;
        RewardVideoUtils.dismissLoadingDialog();
        RewardVideoUtils.timeoutHandler.sendEmptyMessage(0);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        RewardVideoUtils.logRewardMsg("load");
        ToastUtil.show("加载成功，正在获取内容");
        // Stored in the shared static field, where timeoutHandler reads it when message 0 arrives.
        RewardVideoUtils.rewardVideoAd = ad;

        RewardVideoUtils.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                RewardVideoUtils.logRewardMsg("Callback --> rewardVideoAd show");
                AdManager.onAdShow(slotId);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                RewardVideoUtils.logRewardMsg("Callback --> onRewardArrived:" + extraInfo.toString());
                RewardVideoUtils.logRewardMsg("tt----------onReward verify:" + isRewardValid);
                if (callback != null) {
                    // Only this flag records the reward, as the SDK verified it.
                    RewardAdControl.finished = isRewardValid;
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
                RewardVideoUtils.logRewardMsg("Callback --> rewardVideoAd has onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                RewardVideoUtils.logRewardMsg("Callback --> rewardVideoAd complete");
            }

            @Override
            public void onVideoError() {
                RewardVideoUtils.logRewardMsg("tt ！！！！！--------> onVideoError");
                // A playback error clears the dialog, cancels any pending timeout and is reported
                // to the callback as a load failure.
                RewardVideoUtils.dismissLoadingDialog();
                RewardVideoUtils.cancelTimeout();
                if (callback != null) ((RewardVideoCallback) callback).onLoadFailed();
            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoUtils.logRewardMsg("Callback --> rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                RewardVideoUtils.logRewardMsg("Callback --> rewardVideoAd close");
                // Clearing the field means a later message 0 finds no ad and cannot show this one
                // again.
                RewardVideoUtils.rewardVideoAd = null;

                // onResult is sent on every close. Whether the reward arrived is read from
                // RewardAdControl.finished.
                if (callback != null) {
                    ((RewardVideoCallback) callback).onResult("success", false);
                }
            }
        });
    }
}
