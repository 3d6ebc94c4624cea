package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's permission settings: keeps the limit-personalised-ads switch.
 */
public class MobadsPermissionSettings {
    public static boolean limitPersonalAds;

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
