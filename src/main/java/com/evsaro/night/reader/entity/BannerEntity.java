/*
 * Parses a response whose data is a list of banners, each holding only an image string.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 广场轮播图
 */
public class BannerEntity extends BaseEntity {
    private List<BannerInfo> data;

    public List<BannerInfo> getData() {
        return data;
    }

    public static class BannerInfo {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
