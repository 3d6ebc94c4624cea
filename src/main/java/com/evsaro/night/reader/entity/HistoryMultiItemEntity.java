/*
 * Wraps one row of a mixed history list: a header String, a listen-history record or a
 * visit-history record, tagged with an item type that getItemType reports to the MultiItemEntity
 * interface.
 */
package com.evsaro.night.reader.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryMultiItemEntity implements MultiItemEntity {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_LISTEN_HISTORY = 1;
    public static final int TYPE_VISIT_HISTORY = 2;
    private int itemType;
    private ListenHistoryListEntity.ListenHistoryList listenHistoryList;
    private VisitHistoryListEntity.VisitHistoryList visitHistoryList;
    private String historyHeader;

    /**
     * Each constructor fills only its own payload and leaves the other two null; nothing checks
     * that itemType matches the payload, and a bare null second argument needs a cast to pick a
     * constructor.
     */
    public HistoryMultiItemEntity(int itemType, ListenHistoryListEntity.ListenHistoryList listenHistoryList) {
        this.itemType = itemType;
        this.listenHistoryList = listenHistoryList;
    }

    public HistoryMultiItemEntity(int itemType, VisitHistoryListEntity.VisitHistoryList visitHistoryList) {
        this.itemType = itemType;
        this.visitHistoryList = visitHistoryList;
    }

    public HistoryMultiItemEntity(int itemType, String historyHeader) {
        this.itemType = itemType;
        this.historyHeader = historyHeader;
    }

    public String getHistoryHeader() {
        return historyHeader;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ListenHistoryListEntity.ListenHistoryList getListenHistoryList() {
        return listenHistoryList;
    }

    public VisitHistoryListEntity.VisitHistoryList getVisitHistoryList() {
        return visitHistoryList;
    }
}
