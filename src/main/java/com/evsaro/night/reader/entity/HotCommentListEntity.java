/*
 * Holds a list of hot comments as the response data; each HotCommentList item gives a comment's
 * id, text and commenter avatar, plus two ints, laud and laud_type.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class HotCommentListEntity extends BaseEntity {

    /**
     * Null until set; callers must tell a null list apart from an empty one.
     */
    private List<HotCommentList> data;

    public List<HotCommentList> getData() {
        return data;
    }

    public void setData(List<HotCommentList> data) {
        this.data = data;
    }

    public static class HotCommentList {
        /**
         * id : 2515
         * laud : 0
         * laud_type : 0
         * text : 我要看
         */

        private String id;
        /**
         * laud and laud_type are primitive ints, so a missing value reads as 0, the same as the
         * sample's explicit 0.
         */
        private int    laud;
        private int    laud_type;
        private String text;
        private String user_avatar;

        public String getId() {
            return id;
        }

        public int getLaud() {
            return laud;
        }

        public int getLaud_type() {
            return laud_type;
        }

        public String getText() {
            return text;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLaud(int laud) {
            this.laud = laud;
        }

        public void setLaud_type(int laud_type) {
            this.laud_type = laud_type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }
}
