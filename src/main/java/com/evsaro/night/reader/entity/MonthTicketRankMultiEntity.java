/*
 * Wraps one row of a mixed list: either a MonthTicketRankList content item or one of two imported
 * native ad objects, with the int item type reported through getItemType.
 */
package com.evsaro.night.reader.entity;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多样式
 */
public class MonthTicketRankMultiEntity implements MultiItemEntity {
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_GDT = 1;
    public static final int TYPE_BD = 2;
    private int itemType;
    private MonthTicketRankListEntity.MonthTicketRankList content;
    private NativeUnifiedADData gdtNativeExpressADView;
    private NativeResponse bdNativeResponse;

    /**
     * Each constructor sets only its own payload and leaves the other two null; nothing checks
     * itemType against the payload, and a bare null first argument is ambiguous among the
     * constructors and needs a cast.
     */
    public MonthTicketRankMultiEntity(MonthTicketRankListEntity.MonthTicketRankList content, int itemType) {
        this.content = content;
        this.itemType = itemType;
    }

    public MonthTicketRankMultiEntity(NativeUnifiedADData gdtNativeExpressADView, int itemType) {
        this.gdtNativeExpressADView = gdtNativeExpressADView;
        this.itemType = itemType;
    }

    public MonthTicketRankMultiEntity(NativeResponse bdNativeResponse, int itemType) {
        this.bdNativeResponse = bdNativeResponse;
        this.itemType = itemType;
    }

    public NativeResponse getBdNativeResponse() {
        return bdNativeResponse;
    }

    public MonthTicketRankListEntity.MonthTicketRankList getContent() {
        return content;
    }

    public NativeUnifiedADData getGdtNativeExpressADView() {
        return gdtNativeExpressADView;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
