package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) ad SDK entry point. start reports success at once; from then on the
 * SDK counts as ready and every ad it loads is a local placeholder.
 */
public class TTAdSdk {
    public static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * The stand-in needs none of the settings.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
