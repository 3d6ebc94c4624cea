package com.bytedance.sdk.commonsdk.biz.proguard.j9;

/**
 * What a screen hears of the reward video it asked AdManager for: the ad showed (with its slot),
 * it closed with or without the reward, or none could be shown.
 */
public interface d {
    void onAdShow(String data);

    void a(String data, boolean rewarded);

    void onError(String code);
}
