/*
 * Adapts either a subscribed book or a native ad into one row type for a multi-type list adapter.
 * It exposes itemType through MultiItemEntity so the adapter can pick a layout.
 */
package com.evsaro.night.reader.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One row of the subscribe lists: type 0 a subscribed book, type 1 an ad.
 */
public class SubscribeListMultiEntity implements MultiItemEntity {
    private int itemType;
    private SubscribeListEntity.SubscribeList subscribeList;
    private NativeUnifiedADData gdtNativeExpressADView;

    /**
     * Leaves the ad field null. itemType is stored as given and is not checked against the book.
     */
    public SubscribeListMultiEntity(SubscribeListEntity.SubscribeList subscribeList, int itemType) {
        this.subscribeList = subscribeList;
        this.itemType = itemType;
    }

    /**
     * Leaves subscribeList null, so readers must test the item type first and only then use the
     * matching getter.
     */
    public SubscribeListMultiEntity(NativeUnifiedADData gdtNativeExpressADView, int itemType) {
        this.gdtNativeExpressADView = gdtNativeExpressADView;
        this.itemType = itemType;
    }

    public SubscribeListEntity.SubscribeList getSubscribeList() {
        return subscribeList;
    }

    public NativeUnifiedADData getGdtNativeExpressADView() {
        return gdtNativeExpressADView;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
