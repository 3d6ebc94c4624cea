/*
 * Describes a user's points state as the response data: sign-in counts, current, daily and
 * cumulative points, a max_day_integral value and the current medal image.
 */
package com.evsaro.night.reader.entity;

public class IntegralEntity extends BaseEntity {

    private IntegralInfo data;

    public IntegralInfo getData() {
        return data;
    }

    public void setData(IntegralInfo data) {
        this.data = data;
    }

    /**
     * Mixes types: chat_id and count_sign are Strings while day_sign and the point fields are
     * ints, so compare count_sign as text, for example "0" rather than 0.
     */
    public static class IntegralInfo{
        /**
         * chat_id : 2
         * count_sign : 0
         * day_sign : 0
         * integrals : 0
         * max_day_integral : 0
         * now_medal : /1-50次.png
         */

        private String chat_id;
        private String count_sign;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        private int day_sign;
        //累计积分
        private int integralCount;
        //日积分任务
        private int integralDay;
        //当前积分
        private int integrals;
        private int max_day_integral;
        /**
         * The sample value is a path starting with '/' rather than a full address, so it is not a
         * complete address on its own.
         */
        private String now_medal;

        public String getChat_id() {
            return chat_id;
        }

        public String getCount_sign() {
            return count_sign;
        }

        public int getDay_sign() {
            return day_sign;
        }

        public int getIntegralCount() {
            return integralCount;
        }

        public int getIntegralDay() {
            return integralDay;
        }

        public int getIntegrals() {
            return integrals;
        }

        public int getMax_day_integral() {
            return max_day_integral;
        }

        public String getNow_medal() {
            return now_medal;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public void setCount_sign(String count_sign) {
            this.count_sign = count_sign;
        }

        public void setDay_sign(int day_sign) {
            this.day_sign = day_sign;
        }

        public void setIntegralCount(int integralCount) {
            this.integralCount = integralCount;
        }

        public void setIntegralDay(int integralDay) {
            this.integralDay = integralDay;
        }

        public void setIntegrals(int integrals) {
            this.integrals = integrals;
        }

        public void setMax_day_integral(int max_day_integral) {
            this.max_day_integral = max_day_integral;
        }

        public void setNow_medal(String now_medal) {
            this.now_medal = now_medal;
        }
    }
}
