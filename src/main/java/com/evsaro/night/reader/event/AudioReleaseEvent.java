package com.evsaro.night.reader.event;

/**
 * 释放播放器引用的时候会发出此通知
 */
public class AudioReleaseEvent {
    /**
     * Carries no fields, so the event type alone is the signal.
     */
    public AudioReleaseEvent() {
        //This constructor intentionally empty
    }
}
