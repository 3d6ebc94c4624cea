/*
 * Holds the new favourite state of the audio after it changes.
 */
package com.evsaro.night.reader.event;

/**
 * 收藏音频状态改变通知
 */
public class AudioFavouriteEvent {
    public boolean isFavourite;

    public AudioFavouriteEvent(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
