/*
 * Holds a list of sign-in entries as response data; each SignStatus gives its integral, an isset
 * flag, listen time, time, title, type and a ym_point value.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 签到
 */
public class SignStatusEntity extends BaseEntity {

    private List<SignStatus> data;

    public List<SignStatus> getData() {
        return data;
    }

    public void setData(List<SignStatus> data) {
        this.data = data;
    }

    public static class SignStatus{
        /**
         * integral : 15
         * isset : 0
         * listenTime : 2302
         * title : 积分15
         */

        private String integral;
        /**
         * isset, listenTime and time are ints, so any missing value reads as 0; the sample isset
         * is 0 and listenTime 2302.
         */
        private int isset;
        private int listenTime;
        private int time;
        /**
         * The sample title ends in the same 15 as integral, so that number also appears inside the
         * display text rather than only as a value to parse.
         */
        private String title;
        private String type;
        /**
         * ym_point is a String with no sample value; it is passed through unchanged.
         */
        private String ym_point;

        public String getIntegral() {
            return integral;
        }

        public int getIsset() {
            return isset;
        }

        public int getListenTime() {
            return listenTime;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getYm_point() {
            return ym_point;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIsset(int isset) {
            this.isset = isset;
        }

        public void setListenTime(int listenTime) {
            this.listenTime = listenTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYm_point(String ym_point) {
            this.ym_point = ym_point;
        }
    }
}
