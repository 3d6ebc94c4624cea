/*
 * Holds the logged-in user's profile in UserInfo, which exposes only getters over the fields it
 * was given. Int fields default to 0 and String and List fields to null when never set, so a
 * sparse profile reads as zero counts and null texts. The sign_times list and the surplus_sign
 * count are read together, as the class comment describes.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * The logged-in user's profile: counts, points, the mall and partner-app entries, and sign_times
 * (listen-time thresholds of the day's check-ins) with surplus_sign of them left.
 */
public class UserInfoEntity extends BaseEntity {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {
        private String uid;
        private String user_name;
        private String user_avatar;
        private String user_tel;
        /**
         * level, monthly_ticket and ym_score are text even where they hold numbers, so parse them
         * before comparing.
         */
        private String level;
        private String monthly_ticket;
        private int count_follow;
        private int integral;
        private int count_sign;
        private String ym_score;
        private String chat_id;
        private String yeting_id;
        private int count_help;
        /**
         * mall_type and point_mall_web describe the mall entry; callers decide what each type
         * value means.
         */
        private int mall_type;
        private String point_mall_web;
        private int is_seckill;
        /**
         * Precedes the partner-app fields, which are the package name, app name, description,
         * scheme and download page, all Strings.
         */
        private int app_spread_type;
        private String package_name;
        private String app_name;
        private String app_desc;
        private String app_scheme;
        private String download_web;
        private String customer_service;
        /**
         * Boxed Integers, so an element can be null, and unboxing such an element throws
         * NullPointerException. For example, with [5, 10, 20] and surplus_sign 1, one of the three
         * thresholds remains.
         */
        private List<Integer> sign_times;
        private int surplus_sign;
        private String now_medal;
        private String next_medal;
        /**
         * An int beside the medal names; the class does not relate it to count_sign.
         */
        private int next_sign;
        /**
         * Kept as given; no formatting happens here.
         */
        private String rule;

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getLevel() {
            return level;
        }

        public String getMonthly_ticket() {
            return monthly_ticket;
        }

        public int getCount_follow() {
            return count_follow;
        }

        public int getIntegral() {
            return integral;
        }

        public int getCount_sign() {
            return count_sign;
        }

        public String getYm_score() {
            return ym_score;
        }

        public String getChat_id() {
            return chat_id;
        }

        public String getYeting_id() {
            return yeting_id;
        }

        public int getCount_help() {
            return count_help;
        }

        public int getMall_type() {
            return mall_type;
        }

        public String getPoint_mall_web() {
            return point_mall_web;
        }

        public int getIs_seckill() {
            return is_seckill;
        }

        public int getApp_spread_type() {
            return app_spread_type;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getApp_desc() {
            return app_desc;
        }

        public String getApp_scheme() {
            return app_scheme;
        }

        public String getDownload_web() {
            return download_web;
        }

        public String getCustomer_service() {
            return customer_service;
        }

        public List<Integer> getSign_times() {
            return sign_times;
        }

        public int getSurplus_sign() {
            return surplus_sign;
        }

        public String getNow_medal() {
            return now_medal;
        }

        public String getNext_medal() {
            return next_medal;
        }

        public int getNext_sign() {
            return next_sign;
        }

        public String getRule() {
            return rule;
        }
    }
}
