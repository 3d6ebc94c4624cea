/*
 * Holds the subscribed books. Each has a book id and a chapter id, names, the author's name and
 * avatar, an image, a status and a chapter name. It also has readPercent, the only field the
 * client writes.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 订阅列表
 */
public class SubscribeListEntity extends BaseEntity {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<SubscribeList> data;

    public List<SubscribeList> getData() {
        return data;
    }

    /**
     * One subscribed book; readPercent is filled on the client from the chapter cache.
     */
    public static class SubscribeList {
        private String id;
        private String chapter_id;
        private String name;
        private String user_name;
        private String user_avatar;
        private String image;
        private String status;
        private String chapter_name;
        /**
         * An int that starts at 0, so a book reads as 0 percent until setReadPercent is called.
         * Nothing here enforces a 0 to 100 range.
         */
        private int readPercent;

        public String getId() {
            return id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getName() {
            return name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public int getReadPercent() {
            return readPercent;
        }

        public void setReadPercent(int readPercent) {
            this.readPercent = readPercent;
        }
    }
}
