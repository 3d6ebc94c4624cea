package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * Authors of the trends tab: the followed ones (getAttentionAuthors) or the recommended ones
 * (getRecommendAuthors).
 */
public class TrendsAuthorListEntity extends BaseEntity {
    private List<AuthorInfo> data;

    public List<AuthorInfo> getData() {
        return data;
    }

    /**
     * One author; num counts the author's trends not seen yet.
     */
    public static class AuthorInfo {
        private String id;
        private String num;
        private String user_avatar;
        private String user_name;

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
