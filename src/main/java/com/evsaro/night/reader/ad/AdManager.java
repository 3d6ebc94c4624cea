package com.evsaro.night.reader.ad;

import android.app.Activity;
import android.util.Log;

import app.ads.RewardAdControl;
import app.callback.DownloadCallback;

/**
 * Reward videos for the screens that give something for watching one (the play-time reward, the
 * drama episodes), through RewardAdControl and its retries.
 */
public class AdManager {

    /** The callback of the reward video being shown, told when the ad shows. */
    public static RewardVideoListener current;

    /**
     * Loads and shows a reward video; the callback hears the show, then the close with whether the
     * reward was earned, or the error once the tries run out. The flag is the callers' own: the
     * flow is the same either way.
     */
    public static void showRewardVideoAd(Activity activity, boolean flag, int retryCount, RewardVideoListener callback) {
        current = callback;
        RewardAdControl.loadRewardAd(activity, retryCount, new DownloadCallback() {
            @Override
            public void onResult(String content, boolean rewarded) {
                current = null;
                callback.onAdClose(content, rewarded);
            }

            @Override
            public void onError(String error) {
                current = null;
                callback.onError(error);
            }
        });
    }

    /** The reward video of the current request showed. */
    public static void onAdShow(String slotId) {
        if (current != null) {
            current.onAdShow(slotId);
        }
    }

    public static void log(String msg) {
        Log.d("AdManager", "msg = " + msg);
    }
}
