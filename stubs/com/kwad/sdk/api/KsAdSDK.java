package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK: keeps the personalised-recommendation switch.
 */
public class KsAdSDK {
    public static boolean personalRecommend = true;

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
