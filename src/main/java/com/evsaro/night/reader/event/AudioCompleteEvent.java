/*
 * Carries the chapter that just finished playing together with its final progress and maximum
 * length, so listeners can read all three.
 */
package com.evsaro.night.reader.event;

import com.evsaro.night.reader.entity.ChapterListEntity;

/**
 * 播放结束的时候会发出此通知
 */
public class AudioCompleteEvent {
    public int progress;
    public int maxLength;
    public ChapterListEntity.Chapter mChapterBean;

    public AudioCompleteEvent(ChapterListEntity.Chapter mChapterBean, int progress, int maxLength) {
        this.progress = progress;
        this.maxLength = maxLength;
        this.mChapterBean = mChapterBean;
    }
}
