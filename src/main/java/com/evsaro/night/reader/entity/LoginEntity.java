/*
 * Carries a login result as response data: a token String and an int is_interest.
 */
package com.evsaro.night.reader.entity;

public class LoginEntity extends BaseEntity {

    private SmsLogin data;

    public SmsLogin getData() {
        return data;
    }

    public void setData(SmsLogin data) {
        this.data = data;
    }

    public static class SmsLogin {
        /**
         * is_interest : 0
         */

        private int is_interest;
        /**
         * is_interest is an int, so the sample 0 and an absent value both read as 0; token stays
         * null if absent.
         */
        private String token;

        public int getIs_interest() {
            return is_interest;
        }

        public String getToken() {
            return token;
        }

        public void setIs_interest(int is_interest) {
            this.is_interest = is_interest;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
