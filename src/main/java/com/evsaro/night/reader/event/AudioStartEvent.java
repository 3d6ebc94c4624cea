/*
 * Carries the id of the book whose audio has started playing.
 */
package com.evsaro.night.reader.event;

/**
 * 开始播放的时候会发出此通知
 */
public class AudioStartEvent {
    public String mPlayingBookId;

    public AudioStartEvent(String mPlayingBookId) {
        this.mPlayingBookId = mPlayingBookId;
    }
}
