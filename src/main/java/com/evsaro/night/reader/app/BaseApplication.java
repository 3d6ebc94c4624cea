/*
 * Sets up process-wide state when the app starts. onCreate publishes the instance, gives each
 * non-default process its own WebView data directory, and starts routing, toasts, MMKV and the
 * LoadSir pages. It then loads a bold typeface. The SDKs in initSdks start only when the stored
 * "user_agree_privacy" flag is true. Until initSdks runs, tencent and wxApi stay null. initSdks
 * runs registerWxApp first, then the ShareHelper, the install SDK, the RxJava error handler and
 * the ad SDK, in that order.
 */
package com.evsaro.night.reader.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import app.ReaderApplication;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import component.AppComponent;

import holder.AppHolder;

import install.InstallConfig;
import install.InstallSdk;

import io.openinstall.sdk.bv;
import io.openinstall.sdk.bw;
import io.openinstall.sdk.c_2;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;

import loadcallback.EmptyCallback;
import loadcallback.EmptyCallback2;
import loadcallback.ErrorCallback;
import loadcallback.LoadingCallback;
import loadcallback.NoNetworkCallback;
import loadcallback.TimeoutCallback;

import routing.RouteRegistry;

import sdklog.SdkLog;

import share.ShareHelper;

import app.startup.ActivityLifecycleTracker;
import app.startup.AdSdkInitCallback;
import app.startup.RxErrorHandler;

import toast.ActivityTracker;
import toast.ToastHandler;
import toast.ToastManager;

import toastdefault.DefaultToastStyle;

import toaststyle.ToastStyle;

import app.util.AppPrefs;

public class BaseApplication extends ReaderApplication {
    public Typeface typeface;
    public int unusedCounter;

    /**
     * Null until initSdks runs, and stays null if ShareHelper.getInstance returns null.
     */
    public ShareHelper tencent;
    /**
     * Assigned as the first step of onCreate, so it refers to this application from then on.
     */
    public static BaseApplication instance2;
    public long startTime;
    public boolean flag;
    public boolean flagTwo;
    public String tag = "application";
    public IWXAPI wxApi;
    public AppComponent component;


    /**
     * Throws IllegalArgumentException when bw.a(this) returns an empty key, which aborts before
     * the install, RxJava and ad SDK steps run.
     */
    public void initSdks() {
        registerWxApp();

        ShareHelper shareHelper;
        // Locking ShareHelper.class keeps getInstance and the authorities assignment together, so
        // another thread locking the same class sees the authorities already set.
        synchronized (ShareHelper.class) {
            shareHelper = ShareHelper.getInstance("YOUR_QQ_APP_ID", this);
            SdkLog.log("openSDK_LOG.Tencent",
                    "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=com.sousou.night.reader.fileprovider");
            if (shareHelper != null) {
                shareHelper.authorities = "com.sousou.night.reader.fileprovider";
            } else {
                SdkLog.log("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
            }
        }
        tencent = shareHelper;

        InstallConfig.Builder configBuilder = new InstallConfig.Builder();
        WeakReference<Activity> reference = null;
        InstallConfig openInstallConfig = new InstallConfig(configBuilder, null); // 配置参数
        String appKey = bw.a(this);
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("\u8bf7\u5728AndroidManifest.xml\u4e2d\u914d\u7f6eOpenInstall\u63d0\u4f9b\u7684AppKey");
        }
        // Captured before the c_2 setup calls and passed to the one-time start-up below.
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("\u8bf7\u524d\u5f80OpenInstall\u63a7\u5236\u53f0\u7684 \u201cAndroid\u96c6\u6210\u201d -> \u201cAndroid\u5e94\u7528\u914d\u7f6e\u201d \u4e2d\u83b7\u53d6AppKey");
        }
        if (bv.a) {
            bv.a("SDK Version : 2.6.4");
        }
        c_2.a().a(getApplicationContext());
        c_2.a().a(appKey);
        c_2.a().a(openInstallConfig);
        // An application is never an Activity, so the reference stays null here
        if ((Object) this instanceof Activity) {
            Activity activity = (Activity) (Object) this;
            reference = new WeakReference<>(activity);
        }
        // Runs the install SDK start-up only once per process
        synchronized (InstallSdk.class) {
            if (!InstallSdk.initialized) {
                io.openinstall.sdk.b_2.a().a(reference, currentTimeMillis);
                InstallSdk.initialized = true;
            }
        }

        // With this handler installed, RxJava routes errors it cannot deliver to a subscriber here
        // instead of to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));


        //初始化SDK配置信息
        TTAdConfig config = new TTAdConfig.Builder()//官方申请的appid
                .appId("YOUR_PANGLE_APP_ID")
                //官方申请的appname
                .appName("禅缘")
                .debug(false).supportMultiProcess(false)
                .useMediation(true)
                .build();

        TTAdSdk.init(this, config);
        TTAdSdk.start(new AdSdkInitCallback(this));
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void registerWxApp() {

        // The false flag turns off signature checking for this app id.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");

    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;

        // From API 28 the platform does not let processes of one app share a WebView data
        // directory. Each process other than the main one therefore gets a suffix: its own name,
        // or "readerfix" when no running process matched this pid. The suffix must be set before
        // any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = null;
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!"com.sousou.night.reader".equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(TextUtils.isEmpty(processName) ? "readerfix" : processName);
            }
        }


        // Set before RouteRegistry.init, so the application is available once routing starts.
        AppHolder.application = this;
        // Registers every route, interceptor and provider table, then starts the router.
        RouteRegistry.init(this);

        //注册toast，未设置样式时使用默认样式
        ToastStyle style = ToastManager.style;
        // The style was read before anything is assigned, so a style set earlier is kept and
        // DefaultToastStyle is used only when none was.
        ToastManager.application = this;
        ToastHandler handler = new ToastHandler();
        ToastManager.strategy = handler;
        Application application = handler.application = ToastManager.application;
        ActivityTracker tracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(tracker);
        handler.activityTracker = tracker;
        if (style == null) {
            style = new DefaultToastStyle();
        }
        ToastManager.style = style;
        ((ToastHandler) ToastManager.strategy).style = style;
        MMKV.initialize(this);

        // Registers the six state callbacks with LoadSir; commit installs them as the default
        // configuration.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback2())
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new NoNetworkCallback())
                .commit();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));

        // When the flag is absent or false, initSdks is skipped.
        if (AppPrefs.getInstance().getBoolean("user_agree_privacy")) {
            initSdks();
        }

        // Loaded last, so typeface is null while the earlier steps run; a missing asset makes
        // createFromAsset throw.
        typeface = Typeface.createFromAsset(this.getAssets(), "font/din_bold.otf");
    }
}
