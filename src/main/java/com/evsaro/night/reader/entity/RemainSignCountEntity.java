/*
 * Wraps a single int, surplus_sign, as the response data.
 */
package com.evsaro.night.reader.entity;

/**
 * 剩余签到补签次数
 */
public class RemainSignCountEntity extends BaseEntity {
    /**
     * data : {"surplus_sign":2}
     */
    private RemainSignCount data;

    public RemainSignCount getData() {
        return data;
    }

    public void setData(RemainSignCount data) {
        this.data = data;
    }

    public static class RemainSignCount {
        /**
         * surplus_sign : 2
         */

        private int surplus_sign;

        /**
         * Primitive int, so an absent field reads as 0, the same as no count remaining.
         */
        public int getSurplus_sign() {
            return surplus_sign;
        }

        public void setSurplus_sign(int surplus_sign) {
            this.surplus_sign = surplus_sign;
        }
    }
}
