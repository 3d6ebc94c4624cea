/*
 * Launch screen that first checks stored privacy consent. Without consent it shows a consent popup
 * that cannot be dismissed and hands its two buttons to PrivacyPopupClickListener. With consent it
 * runs a four-tick countdown and posts a HomeRedirectTask for 12 s later. When
 * BaseApplication.instance2.flagTwo is seen during the countdown, socount uses remote config and
 * stored daily counters to decide whether to request a TTAdSdk splash ad, wired to a
 * SplashCallback through a SplashCallbackAdapter also stored in SplashUtils. Every skip inside
 * socount goes through scheduleJump and jumpToMain, which share the resumed flag with onPause and
 * onResume so that leaving for MainActivity waits until the screen is in the foreground.
 */
package com.evsaro.night.reader.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppPrefs;
import app.util.TimeUtils;

import app.ads.SplashCallbackAdapter;
import app.ads.SplashLog;
import app.ads.sdk.DisplayUtils;
import app.ads.sdk.SplashLoadListener;
import app.ads.sdk.SplashUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.databinding.ActivitySplashBinding;
import com.evsaro.night.reader.popup.SystemMessageWithTitlePopup;
import com.sousou.night.reader.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import image.ImageLoader;

import startup.HomeRedirectTask;
import startup.PrivacyPopupClickListener;
import startup.SplashCallback;

import config.RemoteConfig;

/**
 * ARouter registers the activity under this path, so it can be opened by route as well as by
 * Intent.
 */
@Route(path = "/app/splash/intro")
public class SplashActivity extends BaseActivity<NoViewModel, ActivitySplashBinding> implements View.OnClickListener {
    /**
     * Read from the boolean "from" extra in onCreate; when true, the countdown and jumpToMain only
     * finish this screen instead of also starting MainActivity.
     */
    public boolean fromMain;
    public boolean startedFromSplash;
    /**
     * True while the activity is in the foreground, set in onResume and cleared in onPause;
     * jumpToMain also sets it when called in the background, so the next onResume completes the
     * deferred jump.
     */
    public boolean resumed;
    /**
     * True after the first decline of the privacy popup; a second decline ends the app.
     */
    public boolean reusePopup;
    /**
     * Countdown length in seconds; initData counts one tick more, for the 0.
     */
    public static int splashSeconds = 3000 / 1000;

    @Override
    public int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        if (AppPrefs.getInstance().getBoolean("user_agree_privacy")) {
            // Posted on a new Handler regardless of the countdown or any ad outcome, so
            // HomeRedirectTask still runs 12000 ms later.
            new Handler().postDelayed(new HomeRedirectTask(this), 12000L);
            // With splashSeconds at 3, ticks is 4: interval emits 0, 1, 2, 3 and the map turns
            // them into 3, 2, 1, 0 at seconds 0 to 3, so the last value is exactly 0.
            int ticks = splashSeconds + 1;
            //每秒发出剩余秒数，倒数到0时未加载广告则跳首页
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(ticks)
                    .map(c -> (ticks - c - 1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                        // adShown limits socount to a single call: once flagTwo has been seen,
                        // later ticks do nothing, including the tick for 0, and leaving is left to
                        // the ad path.
                        if (!adShown) {
                            if (BaseApplication.instance2.flagTwo) {
                                adShown = true;
                                socount();
                            } else {
                                // Only reached if flagTwo stays false through all four ticks; the
                                // tick for 0 then leaves directly, without the foreground check
                                // that jumpToMain makes.
                                if (count == 0) {
                                    if (!fromMain) {
                                        startActivity(new Intent(this, MainActivity.class));
                                    }
                                    finish();
                                }
                            }
                        }
                    });
        } else {
            //用户没有同意隐私
            //展示一次性dialog
            SystemMessageWithTitlePopup confirmPopup = new SystemMessageWithTitlePopup(this);
            // Neither an outside tap nor back closes the popup, so the user must press one of the
            // two buttons.
            confirmPopup.setOutSideDismiss(false);
            confirmPopup.setBackPressEnable(false);
            confirmPopup.setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();

            String refuseTip = getString(R.string.agree_hint);
            confirmPopup.confirmText.setText(refuseTip);
            String tip = getString(R.string.do_not_agree_hint);
            confirmPopup.cancelText.setText(tip);
            String content = "感谢您信任并下载使用" + getString(R.string.app_name) + "APP。依据相关法律法规，" +
                    "我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个人信息。" +
                    "\n\n在您使用" + getString(R.string.app_name) + "及其他内容上传、分享等服务时，我们需要获取您的设备的相机权限、" +
                    "相册权限等信息。" +
                    "\n\n请您务必仔细阅读《用户协议》和《隐私协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
            // The notice names the app twice through app_name and mentions the 《用户协议》 and 《隐私协议》
            // titles, all passed to setMessageWithLinks as one string.
            confirmPopup.setMessageWithLinks(content);
            String title = getString(R.string.pop_common_title_hint);
            confirmPopup.titleText.setText(title);

            //确认、取消按钮的点击
            confirmPopup.getContentView().findViewById(R.id.popup_confirm)
                    .setOnClickListener(new PrivacyPopupClickListener(this, confirmPopup, 0));

            confirmPopup.getContentView().findViewById(R.id.popup_cancel)
                    .setOnClickListener(new PrivacyPopupClickListener(this, confirmPopup, 1));
        }
    }

    /**
     * Public, and filled from the binding in initView, so both are null before initView runs.
     */
    public RelativeLayout adLayout;
    public ConstraintLayout defaultLayout;

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        defaultLayout = binding.sourceSplashLayout;
        adLayout = binding.relativeContainer;
        FrameLayout splashContainer = binding.splashContainer;
        String localSplashImg = AppPrefs.getInstance().getString("local_splash_img");
        // With no stored local splash image, the built-in logo, app name and bottom text show;
        // otherwise only localBg shows, and a loader exception is printed without stopping the
        // visibility switch.
        if (TextUtils.isEmpty(localSplashImg)) {
            binding.appLogo.setVisibility(View.VISIBLE);
            binding.appNameText.setVisibility(View.VISIBLE);
            binding.bottomText.setVisibility(View.VISIBLE);
            binding.localBg.setVisibility(View.GONE);

        } else {
            try {
                ImageLoader.load(this, localSplashImg, binding.localBg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.appLogo.setVisibility(View.GONE);
            binding.appNameText.setVisibility(View.GONE);
            binding.bottomText.setVisibility(View.GONE);
            binding.localBg.setVisibility(View.VISIBLE);
        }
        // Clicks routed through the binding reach onClick, which is empty.
        binding.setClickListener(this);
    }

    /**
     * Set only by the countdown once flagTwo is true, after which later ticks skip both socount
     * and the timed exit.
     */
    public boolean adShown = false;

    private void socount() {
        //开屏广告开关
        if (RemoteConfig.getInt("splash_ad_control2", 1) != 1) {
            Log.d("SplashActivity", "msg = splash ad disable");
            scheduleJump();
            return;
        }
        Log.d("SplashActivity", "msg = splash ad enable");
        Log.d("SplashActivity", "msg = splash ad sort:"
                + AppPrefs.getInstance().getString("splash_ad_ids2", "YOUR_SPLASH_AD_CODE_ID"));
        //当天已加载的次数
        int curCount = AppPrefs.getInstance().getInt("splash_ad_cur_count2", 0);

        //每天加载上限
        int totalCount = RemoteConfig.getInt("splash_ad_total_count2", 8);
        //上次展示广告时间
        long lastShowAdTime = AppPrefs.getInstance().getLong("last_show_splash_ad_time2");
        // A zero timestamp means no request has been stored, and one before today's start means a
        // new day; both reset the local counter and timestamp for this decision, and the stored
        // values change only if a load follows.
        if (lastShowAdTime == 0 || TimeUtils.todayStartMillis() > lastShowAdTime) {
            Log.d("SplashActivity", "msg = new day coming!!!");
            //没有记录或已是新的一天，重置广告规则
            curCount = 0;
            lastShowAdTime = 0;
        }
        // The default cap is 8 requests a day; for example, curCount 8 with totalCount 8 stops
        // here.
        if (curCount >= totalCount) {
            Log.d("SplashActivity", "msg = 超出上限 停止加载");
            //广告配置超限
            scheduleJump();
            return;
        }
        //广告展示间隔（毫秒）
        adIntervalMs = RemoteConfig.getInt("splash_ad_turn_interval2", 480000);
        //每几次加载检查一次间隔
        int turnCount = RemoteConfig.getInt("splash_ad_turn_count2", 4);
        String adId = AppPrefs.getInstance().getString("splash_ad_ids2", "YOUR_SPLASH_AD_CODE_ID");
        if (TextUtils.isEmpty(adId)) {
            //default
            adId = "YOUR_SPLASH_AD_CODE_ID";
        }

        Log.d("SplashActivity", "msg = preload splash ad cur:" + curCount + " adId:" + adId + "  turnCount:" + turnCount);

        // Every turnCount-th request (counts 0, 4, 8 with the default of 4) also needs
        // adIntervalMs, by default 480000 ms or 8 minutes, since the last one, while the others
        // load at once. After a reset lastShowAdTime is 0, so the elapsed time is the whole
        // current epoch value and count 0 passes.
        if (curCount % turnCount != 0 || (System.currentTimeMillis() - lastShowAdTime) >= adIntervalMs) {
            // Count and time are saved before the load starts, so a failed or timed-out load still
            // counts toward the daily cap and the interval.
            AppPrefs.getInstance().put("splash_ad_cur_count2", curCount + 1);
            AppPrefs.getInstance().put("last_show_splash_ad_time2", System.currentTimeMillis());
            SplashCallback splashCallback = new SplashCallback(this);
            SplashLog.log("加载开屏  = " + adId);
            SplashCallbackAdapter adapter = new SplashCallbackAdapter(splashCallback);
            // SplashUtils gets the adapter and this activity as static fields, and the screen-size
            // maths below reads the activity back from there.
            SplashUtils.callback = adapter;
            SplashUtils.activity = this;
            //模板广告宽度（dp）
            float density = getResources().getDisplayMetrics().density;
            // Width in dp: for example, 1080 px at density 3 gives 360 + 0.5 = 360.5, kept as a
            // float with no cast; a density of 0 or less is treated as 1.
            float expressWidth = getResources().getDisplayMetrics().widthPixels
                    / (density <= 0.0F ? 1.0F : density) + 0.5F;
            int screenWidth = DisplayUtils.getScreenWidth(SplashUtils.activity);
            //屏幕高度加状态栏高度（px）
            Context context = SplashUtils.activity;
            float screenHeight = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
            int statusBarId = context.getApplicationContext().getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            // Height adds the system status_bar_height dimension when that resource exists, for
            // example 2340 + 72 = 2412 px.
            int fullHeight = (int) (screenHeight + (statusBarId > 0
                    ? context.getApplicationContext().getResources().getDimensionPixelSize(statusBarId) : 0.0F));
            float heightDensity = SplashUtils.activity.getResources().getDisplayMetrics().density;
            // Unlike the width, the height is cast to int after adding 0.5, so it is rounded: 2412
            // / 3 + 0.5 = 804.5 becomes 804.
            float expressHeight = (int) (fullHeight / (heightDensity <= 0.0F ? 1.0F : heightDensity) + 0.5F);
            // The slot gets dp sizes for express templates and pixel sizes for images; 5000 is the
            // load timeout in milliseconds given to loadSplashAd.
            TTAdSdk.getAdManager().createAdNative(this)
                    .loadSplashAd(new AdSlot.Builder().setCodeId(adId)
                                    .setExpressViewAcceptedSize(expressWidth, expressHeight)
                                    .setImageAcceptedSize(screenWidth, fullHeight).build(),
                            new SplashLoadListener(adapter), 5000);
        } else {
            Log.d("SplashActivity", "msg = 间隔未到~~");
            scheduleJump();
        }
    }

    /**
     * Every skip path in socount waits 3000 ms here before calling jumpToMain.
     */
    public final void scheduleJump() {
        new Handler().postDelayed(() -> {
            jumpToMain();
        }, 3000);
    }

    /**
     * Leaves only while in the foreground; otherwise it sets resumed, so the next onResume sees
     * true, calls back in and then navigates.
     */
    public final void jumpToMain() {
        if (resumed) {
            if (!fromMain) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            finish();
        } else {
            resumed = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Defaults to false when the "from" extra is absent, and is assigned before super.onCreate
        // runs.
        fromMain = getIntent().getBooleanExtra("from", false);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are consumed, so they cannot leave the splash screen; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK ||
                keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a jumpToMain arriving while the activity is hidden defers instead of
        // navigating.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the flag is still false, so nothing happens; only a true left by
        // jumpToMain while paused triggers the jump.
        if (resumed) {
            jumpToMain();
        }
        resumed = true;
    }

    /**
     * Set in socount from splash_ad_turn_interval2 just before the interval check, and 0 until
     * socount reaches that point.
     */
    public int adIntervalMs;

    @Override
    public void onClick(View v) {

    }
}
