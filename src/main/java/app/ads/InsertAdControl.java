/*
 * Loads full-screen video ads used as interstitials and shows each one as soon as its video is
 * cached. loadInsertAd checks a stored on/off flag and a minimum interval, picks the ad id,
 * enforces an attempt limit and sends the request. FullVideoLoadListener receives the result and
 * shows the ad. On failure it calls loadInsertAd again with the next attempt number, taken from
 * the InsertRetryCallback it was given. FullVideoInteractionListener only logs playback events.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import config.RemoteConfig;
import app.util.AppPrefs;

import java.lang.ref.WeakReference;

public class InsertAdControl {
    public static InsertAdControl instance;
    public Activity activity;    
    /**
     * Attempt limit, read from remote config on attempt 0 and reused by the later attempts of that
     * sequence.
     */
    public static int maxRetry;
    
    
    /**
     * Holds the state of one load: the ad once it is loaded, and the retry data used on failure.
     */
    public static class FullVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
        public RetryCallback callback;
        public TTFullScreenVideoAd ad;
        public final Activity activity;
        
        public FullVideoLoadListener(Activity activity,RetryCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            log("TT express insert Callback --> onError: " + errCode + ", " + errMsg);
            // Code 102006 is treated as final; every other error loads again.
            if (102006 == errCode) {
                log("TT express load fail, can not retry");
            } else {
                log("TT express load fail, prepare retry");
                if (callback != null) {
                    // The cast requires the callback to be an InsertRetryCallback, which is what
                    // loadInsertAd passes.
                    InsertRetryCallback retryCallback = (InsertRetryCallback) callback;
                    InsertAdControl control = retryCallback.control;
                    control.loadInsertAd(control.activity, retryCallback.retryCount + 1);
                }
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
            log("TT express insert Callback --> onFullScreenVideoAdLoad");
            // Keeps the first ad delivered to this listener and attaches the logging interaction
            // listener.
            if (ad == null) {
                ad = fullScreenVideoAd;
                ad.setFullScreenVideoAdInteractionListener(new FullVideoInteractionListener(activity));
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            //无需实现
    
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            log("TT express insert ok Callback --> onFullScreenVideoCached");
            if (ad == null) {
                ad = fullScreenVideoAd;
                ad.setFullScreenVideoAdInteractionListener(new FullVideoInteractionListener(activity));
            }

            if (ad == null) {
                log("TT \u5f53\u524d\u5e7f\u544a\u672a\u52a0\u8f7d\u597d\uff0c\u8bf7\u5148\u70b9\u51fb\u52a0\u8f7d\u5e7f\u544a");
                return;
            }

            try {
                // Showing waits for the cached callback, so the video is shown only once it is
                // cached; clearing the field afterwards drops the listener's reference to the
                // shown ad.
                ad.showFullScreenVideoAd(activity);
                ad = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    
    
    /**
     * Logs each playback event and has no other effect.
     */
    public static class FullVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    
        public FullVideoInteractionListener(Context context) {
            WeakReference<Context> context1 = new WeakReference<>(context);
        }
    
        @Override
        public void onAdShow() {
            log("TT Callback --> FullVideoAd show");
        }
    
        @Override
        public void onAdVideoBarClick() {
            log("TT Callback --> FullVideoAd bar click");
        }
    
        @Override
        public void onAdClose() {
            log("TT FullVideoAd close");
        }
    
        @Override
        public void onVideoComplete() {
            log("TT Callback --> FullVideoAd complete");
        }
    
        @Override
        public void onSkippedVideo() {
            log("TT Callback --> FullVideoAd skipped");
        }
    }
    
    
    public void loadInsertAd(Activity activity, int retryCount) {
        log("pull insert....retryCount:"+retryCount+"  max:"+1);
        String insertId = null;
        try {
            // A stored flag of 0 turns these ads off; the default 1 keeps them on.
            Integer insertFlag = AppPrefs.getInstance().getInt("express_insert_ad_control2",1);
            if (insertFlag == 0){
                Log.d("AdHelper", "msg = exp insert ad close~~");
            } else {                //获取间隔-------------
                long lastAdTime = AppPrefs.getInstance().getLong("last_show_exp_insert_ad_time2");
                int adInterval = AppPrefs.getInstance().getInt("express_insert_ad_turn_interval2",30000);
                long now = System.currentTimeMillis();
                long subtract = now - lastAdTime;
                // Only attempt 0 must wait out the interval. Example: the last load was at 10,000
                // ms, now is 25,000 ms and the interval is 30,000 ms. Since 15,000 < 30,000,
                // attempt 0 logs and returns, while attempt 1 would go ahead.
                if (subtract <adInterval && retryCount == 0){
                    Log.d("AdHelper", "msg = exp insert ad 间隔未到~~");
                } else {
                    insertId = AppPrefs.getInstance().getString("insert_ad_ids2","102764606");
                    // The time is stored when the load starts, not when the ad is shown, and it is
                    // rewritten on every retry.
                    AppPrefs.getInstance().put("last_show_exp_insert_ad_time2",System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            // Any preference error leaves insertId null, so the method returns below without
            // loading.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(insertId)) {
            log("pull.....insert...result :adId is null~");
            return;
        }
        log("pull.....insert...id:"+insertId);
        if (retryCount == 0) {
            maxRetry = RemoteConfig.getInt("insert_ad_retry2", 1);
        }
        // With the default limit of 1, attempts 0 and 1 run and attempt 2 stops; a configured
        // value below 1 is raised to 1.
        int tryMax = Math.max(1, maxRetry);
        log("insert ad try count:" + retryCount + "  max:" + tryMax);
        if (retryCount>tryMax){
            log("loop ready，stop here");
            return;
        }
        // Stored so that a failed load can retry with the same activity.
        InsertAdControl.this.activity = activity;
        log("check passed start load insert ad");
    
        String adId = insertId;
        // 步骤1:在Activity中，创建TTAdNative对象
        log("pull.... TT");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 步骤2:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(1)
                .build();
        // 步骤3:加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new FullVideoLoadListener(activity,new InsertRetryCallback(this, retryCount)));
    }
    
    
    public static void log(String msg) {
        Log.d("BaseExpressInsertADControl", "msg = " + msg);
    }
    
    
    /**
     * Marker type; FullVideoLoadListener casts it to InsertRetryCallback to read the controller
     * and the attempt number.
     */
    public interface RetryCallback {
    }
}
