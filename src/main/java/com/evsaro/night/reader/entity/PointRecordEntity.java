/*
 * Holds point or check-in records. Each has a name, a status int, an integral string and a
 * create_time string, all read-only.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 积分/签到记录 (getIntegralRecords, getUserSignDetails)
 */
public class PointRecordEntity extends BaseEntity {

    private List<PointRecord> data;

    public List<PointRecord> getData() {
        return data;
    }

    /**
     * One record; status 1 is a gain.
     */
    public static class PointRecord {
        private String name;
        /**
         * An int with no setter, so it reads 0 when never filled.
         */
        private int status;
        /**
         * The amount stays a String, so any arithmetic needs parsing first.
         */
        private String integral;
        /**
         * Kept as text; no date type is applied here.
         */
        private String create_time;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
