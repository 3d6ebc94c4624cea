/*
 * Pairs the chapter being loaded with the id of the book it belongs to, so listeners know both at
 * once.
 */
package com.evsaro.night.reader.event;

import com.evsaro.night.reader.entity.ChapterListEntity;

/**
 * 加载音频的时候会发出该通知
 */
public class AudioLoadEvent {
    public ChapterListEntity.Chapter mAudioBean;
    public String playingBookId;

    public AudioLoadEvent(ChapterListEntity.Chapter mAudioBean, String playingBookId) {
        this.mAudioBean = mAudioBean;
        this.playingBookId = playingBookId;
    }
}
