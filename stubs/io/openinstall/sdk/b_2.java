package io.openinstall.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

import listener.InstallCallback;

/**
 * Stand-in for the OpenInstall SDK's start-up. The stand-in has no server to report the install
 * to, so start-up records only that it ran.
 */
public class b_2 {
    public static final b_2 instance = new b_2();
    public long startTime;

    public static b_2 a() {
        return instance;
    }

    public void a(WeakReference<Activity> activity, long startTime) {
        this.startTime = startTime;
        bv.a("init, key = " + c_2.a().appKey);
    }

    /**
     * Asks for the data the install carried, waiting at most timeoutSeconds. The stand-in has no
     * server that matched this install to a link, so the answer is that there is none.
     */
    public void a(Boolean clipboard, int timeoutSeconds, InstallCallback callback) {
        callback.onResult(null, null);
    }
}
