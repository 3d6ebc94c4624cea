package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 猜你喜欢的推荐书
 */
public class PlayListRecommendBookEntity extends BaseEntity {
    private List<PlayListRecommendBook> data;

    public List<PlayListRecommendBook> getData() {
        return data;
    }

    public static class PlayListRecommendBook {
        private String id;
        private String name;
        private String image;
        private String content;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
