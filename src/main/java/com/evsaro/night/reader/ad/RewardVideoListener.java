package com.evsaro.night.reader.ad;

/**
 * What a screen hears of the reward video it asked AdManager for: the ad showed (with its slot),
 * it closed with or without the reward, or none could be shown.
 */
public interface RewardVideoListener {
    void onAdShow(String data);

    void onAdClose(String data, boolean rewarded);

    void onError(String code);
}
