/*
 * Holds a list of rolling notices as response data, each pairing a user name with a name and an
 * integral value.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class RollTaskNoticeEntity extends BaseEntity {

    private List<RollNotice> data;

    public List<RollNotice> getData() {
        return data;
    }

    public void setData(List<RollNotice> data) {
        this.data = data;
    }

    public static class RollNotice{
        /**
         * integral is a String, so numeric use needs parsing, and a non-numeric value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String integral;
        private String name;
        private String user_name;

        public String getIntegral() {
            return integral;
        }

        public String getName() {
            return name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
