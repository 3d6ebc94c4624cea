/*
 * Carries the subscribe page's recommended books, each with an id, image, name, content and
 * user_name, all read-only strings. The list is null until filled.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 订阅页轮播推荐
 */
public class SubscribeRecommendListEntity extends BaseEntity {
    private List<SubscribeRecommend> data;

    public List<SubscribeRecommend> getData() {
        return data;
    }

    public static class SubscribeRecommend {
        private String id;
        private String image;
        private String name;
        private String content;
        /**
         * The only author-side field. Unlike SubscribeList, no avatar is carried here.
         */
        private String user_name;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
