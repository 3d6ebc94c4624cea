/*
 * Pairs two BannerEntity.BannerInfo values so they can be handled as one item; either may be null,
 * since the constructor and setters accept any value.
 */
package com.evsaro.night.reader.entity;

public class BannerCustomEntity {
    private BannerEntity.BannerInfo data1;
    private BannerEntity.BannerInfo data2;

    public BannerCustomEntity(BannerEntity.BannerInfo data1, BannerEntity.BannerInfo data2) {
        this.data1 = data1;
        this.data2 = data2;
    }

    public BannerEntity.BannerInfo getData1() {
        return data1;
    }

    public BannerEntity.BannerInfo getData2() {
        return data2;
    }

    public void setData1(BannerEntity.BannerInfo data1) {
        this.data1 = data1;
    }

    public void setData2(BannerEntity.BannerInfo data2) {
        this.data2 = data2;
    }
}
