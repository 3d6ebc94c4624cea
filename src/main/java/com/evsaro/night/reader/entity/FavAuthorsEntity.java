/*
 * Wraps a list of followed authors as the data of a BaseEntity subclass; each AuthorInfo carries
 * an id, avatar, name and signature, all as Strings.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 我的关注-作者
 */
public class FavAuthorsEntity extends BaseEntity {

    /**
     * Stays null until set, so callers should check it before iterating.
     */
    private List<AuthorInfo> data;

    public List<AuthorInfo> getData() {
        return data;
    }

    public void setData(List<AuthorInfo> data) {
        this.data = data;
    }


    /**
     * Static nested class, so instances need no enclosing FavAuthorsEntity; the id is a String
     * even though the sample value is numeric.
     */
    public static class AuthorInfo {
        /**
         * id : 133
         * user_sign : a
         */

        private String id;
        private String user_avatar;
        private String user_name;
        private String user_sign;
        public String getId() {
            return id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_sign() {
            return user_sign;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_sign(String user_sign) {
            this.user_sign = user_sign;
        }
    }
}
