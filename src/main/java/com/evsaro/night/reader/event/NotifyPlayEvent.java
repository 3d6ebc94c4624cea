/*
 * Describes a playback request: the book id, the chapter id to start from, and the chapter list,
 * kept as the same list reference it was given.
 */
package com.evsaro.night.reader.event;

import com.evsaro.night.reader.entity.ChapterListEntity;

import java.util.List;

/**
 * 播放音乐的通知类
 */
public class NotifyPlayEvent {

    public String bookId;
    public String chapterId;
    public List<ChapterListEntity.Chapter> chapterList;

    public NotifyPlayEvent(String bookId, String chapterId, List<ChapterListEntity.Chapter> chapterList) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterList = chapterList;
    }
}
