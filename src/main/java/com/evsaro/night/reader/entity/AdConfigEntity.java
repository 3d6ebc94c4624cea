/*
 * Holds an ad configuration payload. The outer entity wraps a single AdConfig, whose fields hold
 * per-type settings for splash, reward, insert and native ads: control switches, id strings, retry
 * counts, intervals and counts, plus a version number. Every accessor copies values straight
 * through without validation, so unset ints read as 0 and unset strings as null.
 */
package com.evsaro.night.reader.entity;

public class AdConfigEntity extends BaseEntity {

    /**
     * Null until set, so callers must check getData before reading any ad setting.
     */
    private AdConfig data;

    public AdConfig getData() {
        return data;
    }

    public void setData(AdConfig data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing AdConfigEntity
     * instance.
     */
    public class AdConfig {
        /**
         * A plain int; no comparison happens here, so spotting a changed configuration depends on
         * whoever reads it.
         */
        private int ad_version;
        /**
         * The control fields are ints with no fixed range, and the 0 default cannot be told apart
         * from an explicit 0.
         */
        private int reward_ad_control;
        /**
         * The ids for each ad type are kept as a single String, and no splitting into separate ids
         * happens in this class.
         */
        private String reward_ad_ids;
        private int reward_ad_verify;
        private int splash_ad_control;
        private String splash_ad_ids;
        private int splash_ad_turn_interval;
        private int insert_ad_control;
        /**
         * Retry fields are plain counts with no upper bound enforced; negative values are stored
         * as given.
         */
        private int reward_ad_retry;
        /**
         * An int with no unit attached in this class.
         */
        private int reward_req_timeout;
        private int splash_ad_back_to_app;
        private int splash_ad_turn_count;
        private String insert_ad_ids;
        private int insert_ad_turn_interval;
        private int native_ad_retry;

        /**
         * Stored separately from splash_ad_turn_count, and neither value is checked against the
         * other.
         */
        private int splash_ad_total_count;

        private int insert_ad_retry;
        private int native_ad_control;
        private int native_ad_refresh_interval;

        private String native_ad_ids;

        /**
         * Getters return fields exactly as stored, with no fallback for a value that was never
         * set.
         */
        public int getAd_version() {
            return ad_version;
        }

        public int getInsert_ad_control() {
            return insert_ad_control;
        }

        public String getInsert_ad_ids() {
            return insert_ad_ids;
        }

        public int getInsert_ad_retry() {
            return insert_ad_retry;
        }

        public int getInsert_ad_turn_interval() {
            return insert_ad_turn_interval;
        }

        public int getNative_ad_control() {
            return native_ad_control;
        }

        public String getNative_ad_ids() {
            return native_ad_ids;
        }

        public int getNative_ad_refresh_interval() {
            return native_ad_refresh_interval;
        }

        public int getNative_ad_retry() {
            return native_ad_retry;
        }

        public int getReward_ad_control() {
            return reward_ad_control;
        }

        public String getReward_ad_ids() {
            return reward_ad_ids;
        }

        public int getReward_ad_retry() {
            return reward_ad_retry;
        }

        public int getReward_ad_verify() {
            return reward_ad_verify;
        }

        public int getReward_req_timeout() {
            return reward_req_timeout;
        }

        public int getSplash_ad_back_to_app() {
            return splash_ad_back_to_app;
        }

        public int getSplash_ad_control() {
            return splash_ad_control;
        }

        public String getSplash_ad_ids() {
            return splash_ad_ids;
        }

        public int getSplash_ad_total_count() {
            return splash_ad_total_count;
        }

        public int getSplash_ad_turn_count() {
            return splash_ad_turn_count;
        }

        public int getSplash_ad_turn_interval() {
            return splash_ad_turn_interval;
        }

        /**
         * Setters accept any int, including negatives and zero, with no range check.
         */
        public void setAd_version(int ad_version) {
            this.ad_version = ad_version;
        }

        public void setInsert_ad_control(int insert_ad_control) {
            this.insert_ad_control = insert_ad_control;
        }

        public void setInsert_ad_ids(String insert_ad_ids) {
            this.insert_ad_ids = insert_ad_ids;
        }

        public void setInsert_ad_retry(int insert_ad_retry) {
            this.insert_ad_retry = insert_ad_retry;
        }

        public void setInsert_ad_turn_interval(int insert_ad_turn_interval) {
            this.insert_ad_turn_interval = insert_ad_turn_interval;
        }

        public void setNative_ad_control(int native_ad_control) {
            this.native_ad_control = native_ad_control;
        }

        public void setNative_ad_ids(String native_ad_ids) {
            this.native_ad_ids = native_ad_ids;
        }

        public void setNative_ad_refresh_interval(int native_ad_refresh_interval) {
            this.native_ad_refresh_interval = native_ad_refresh_interval;
        }

        public void setNative_ad_retry(int native_ad_retry) {
            this.native_ad_retry = native_ad_retry;
        }

        public void setReward_ad_control(int reward_ad_control) {
            this.reward_ad_control = reward_ad_control;
        }

        public void setReward_ad_ids(String reward_ad_ids) {
            this.reward_ad_ids = reward_ad_ids;
        }

        public void setReward_ad_retry(int reward_ad_retry) {
            this.reward_ad_retry = reward_ad_retry;
        }

        public void setReward_ad_verify(int reward_ad_verify) {
            this.reward_ad_verify = reward_ad_verify;
        }

        public void setReward_req_timeout(int reward_req_timeout) {
            this.reward_req_timeout = reward_req_timeout;
        }

        public void setSplash_ad_back_to_app(int splash_ad_back_to_app) {
            this.splash_ad_back_to_app = splash_ad_back_to_app;
        }

        public void setSplash_ad_control(int splash_ad_control) {
            this.splash_ad_control = splash_ad_control;
        }

        /**
         * Stores null or empty strings unchanged, so callers reading getSplash_ad_ids must handle
         * both.
         */
        public void setSplash_ad_ids(String splash_ad_ids) {
            this.splash_ad_ids = splash_ad_ids;
        }

        public void setSplash_ad_total_count(int splash_ad_total_count) {
            this.splash_ad_total_count = splash_ad_total_count;
        }

        public void setSplash_ad_turn_count(int splash_ad_turn_count) {
            this.splash_ad_turn_count = splash_ad_turn_count;
        }

        public void setSplash_ad_turn_interval(int splash_ad_turn_interval) {
            this.splash_ad_turn_interval = splash_ad_turn_interval;
        }


    }
}
