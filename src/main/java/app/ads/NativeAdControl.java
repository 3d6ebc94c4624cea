/*
 * Requests one feed ad into a given FrameLayout, with retries. A shared instance from getInstance
 * holds the activity, container, width and current ad. FeedLoadListener, FeedExpressRenderListener
 * and FeedDislikeCallback read and change these fields. loadNativeAd starts a request and the
 * listeners carry the flow on, calling loadNativeAd again with a higher attempt number on failure.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.qq.e.ads.cfg.VideoOption;

import config.RemoteConfig;
import app.util.AppPrefs;

public class NativeAdControl {
    public Activity activity;
    public static NativeAdControl instance;
    public TTFeedAd ad;
    public FrameLayout container;
    public float width;

    public static int maxRetry;


    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static NativeAdControl getInstance(){
        if (instance == null) {
            instance = new NativeAdControl();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, float width,int retryCount, FrameLayout nativeContainer) {
        log( "pull...native..ad..retryCount:"+retryCount+"  max:"+1);
        this.width = width;
        // The limit is read only on attempt 0, and retries reuse it. With the default 1, attempts
        // 0 and 1 run and attempt 2 stops.
        if (retryCount == 0) {
            maxRetry = RemoteConfig.getInt("native_ad_retry2", 1);
        }
        int tryMax = Math.max(1, maxRetry);
        log("native ad try count:" + retryCount + "  max:" + tryMax);
        if (retryCount>tryMax){
            log("loop ready，stop here");
            return;
        }
        NativeAdControl.this.activity = activity;
        // Activity and container are stored before the ad id is checked, so they are updated even
        // when no request follows.
        this.container = nativeContainer;
        String nativeId = null;
        try {
            Integer insertFlag = AppPrefs.getInstance().getInt("native_ad_control2",1);
            if (insertFlag == 0){
                Log.d("AdHelper", "msg = native ad close~~");
            } else {
                nativeId = AppPrefs.getInstance().getString("native_ad_ids2","102764509");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A flag of 0, a missing id or a preference error ends the call without retrying.
        if (TextUtils.isEmpty(nativeId)) {
            return;
        }
        log("check passed start load native ad");

        //1.1 创建TTAdNative对象，用于调用广告请求接口
        TTAdNative ttan;
        try {
            ttan = TTAdSdk.getAdManager().createAdNative(activity);
        } catch (Exception e) {
            e.printStackTrace();
            log("tt native express load error:" + e.getMessage());
            // Failing to create the request object counts as an attempt and retries at once,
            // bounded by the same limit.
            loadNativeAd(NativeAdControl.this.activity, NativeAdControl.this.width, retryCount + 1, container);
            return;
        }
        //1.2 创建信息流广告请求参数AdSlot
        String adId = nativeId;

        // The float width is truncated (360.7 becomes 360) and used with a fixed height of 400 as
        // the accepted image size.
        int imageWidth = (int) width;
        System.out.println("pp:" + imageWidth);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option",new VideoOption.Builder().setAutoPlayPolicy(1)
                        .setAutoPlayMuted(true).build()).build())
                .setImageAcceptedSize(imageWidth, 400)
                .build();
        //1.3 调用loadFeedAd()方法，实现信息流广告数据的请求功能
        ttan.loadFeedAd(adSlot, new FeedLoadListener(this, retryCount));

    }
    
    
    public static void log(String msg) {
        Log.d("BaseNativeADControl", "msg = " + msg);
    }
}
