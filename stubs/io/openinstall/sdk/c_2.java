package io.openinstall.sdk;

import android.content.Context;

import install.InstallConfig;

/**
 * Stand-in for the OpenInstall SDK's settings holder: context, app key and configuration, set
 * before start-up.
 */
public class c_2 {
    public static final c_2 instance = new c_2();
    public Context context;
    public String appKey;
    public InstallConfig config;

    public static c_2 a() {
        return instance;
    }

    public void a(Context context) {
        this.context = context;
    }

    public void a(String appKey) {
        this.appKey = appKey;
    }

    public void a(InstallConfig config) {
        this.config = config;
    }
}
