package com.evsaro.night.reader.event;

/**
 * 播放进度通知, in milliseconds, posted about twice a second while a chapter plays.
 */
public class AudioProgressEvent {
    public int progress;
    public int maxLength;

    public AudioProgressEvent(int progress, int maxLength) {
        this.progress = progress;
        this.maxLength = maxLength;
    }
}
