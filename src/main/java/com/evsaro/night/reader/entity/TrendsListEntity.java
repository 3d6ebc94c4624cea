/*
 * Holds a page of trends. Each names the followed user and the book, with its image, name, newest
 * chapter, category and label, plus a time and a status. It also has an attention flag the client
 * keeps.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * A page of an author's trends (getFollowTrends): the books the author published or updated.
 */
public class TrendsListEntity extends BaseEntity {
    private List<TrendsInfo> data;

    public List<TrendsInfo> getData() {
        return data;
    }

    /**
     * One trend; status "1" is an update, else a new book. attention is the list's own follow mark.
     */
    public static class TrendsInfo {
        /**
         * A list can hold several trends with the same follow_user_id; the class does nothing to
         * group them.
         */
        private String follow_user_id;
        private String book_id;
        private String user_avatar;
        private String user_name;
        /**
         * Kept as a String; no time parsing or ordering happens here.
         */
        private String time;
        private String book_image;
        private String book_name;
        private String new_chapter_name;
        private String cate_name;
        private String label_name;
        private String status;
        /**
         * Defaults to false and is the only settable field, so the client changes it in place on
         * each row.
         */
        private boolean attention;

        public String getFollow_user_id() {
            return follow_user_id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTime() {
            return time;
        }

        public String getBook_image() {
            return book_image;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getNew_chapter_name() {
            return new_chapter_name;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getStatus() {
            return status;
        }

        public boolean isAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }
    }
}
