/*
 * Groups the points mall's view of a user in the nested MallUserId. The outer class has no fields
 * of its own and, unlike most types here, does not extend BaseEntity.
 */
package com.evsaro.night.reader.entity;

/**
 * The user as the points mall knows them.
 */
public class MallUserIdEntity {

    public static class MallUserId {
        private String userStr;
        private String url;
        private String userId;
        private String nickname;
        /**
         * The only numeric field; it reads 0 when never set.
         */
        private int score;
        private String mobile;
        /**
         * Kept as a String rather than a flag type, so callers compare it as text.
         */
        private String secKill;
        private String avatar;

        public String getUserStr() {
            return userStr;
        }

        public String getUrl() {
            return url;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getScore() {
            return score;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSecKill() {
            return secKill;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
