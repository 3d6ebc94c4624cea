/*
 * Describes a category's ranked books. SquareHome carries a url plus the list. Each SquareHomeDTO
 * gives a book's id, name, image and status, along with its author's name and avatar and the mood,
 * amount and ask strings. Every value is read-only and stored as text.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 广场分类下的榜单书
 */
public class SquareHomeEntity extends BaseEntity {
    private SquareHome data;

    public SquareHome getData() {
        return data;
    }

    public static class SquareHome {
        private String url;
        /**
         * Nested under the outer data field, so the books are at getData().getData().
         */
        private List<SquareHomeDTO> data;

        public String getUrl() {
            return url;
        }

        public List<SquareHomeDTO> getData() {
            return data;
        }
    }

    public static class SquareHomeDTO {
        private String id;
        private String name;
        private String image;
        /**
         * "1" is finished.
         */
        private String status;
        private String user_name;
        private String user_avatar;
        private String mood;
        /**
         * Like every field here, a String, so counting with it needs parsing first.
         */
        private String amount;
        private String ask;

        public String getAsk() {
            return ask;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getMood() {
            return mood;
        }

        public String getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }
    }
}
