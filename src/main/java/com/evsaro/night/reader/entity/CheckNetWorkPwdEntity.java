package com.evsaro.night.reader.entity;

/**
 * The answer to checkNetworkPassword: has is 1 when the password opens the bridge screen's panels.
 */
public class CheckNetWorkPwdEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int has;

        public int getHas() {
            return has;
        }
    }
}
