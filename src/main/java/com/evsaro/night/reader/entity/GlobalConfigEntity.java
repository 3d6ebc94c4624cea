/*
 * Carries app-wide settings in its data field: an int app_color, a long privacy_ver and a
 * splash_img String.
 */
package com.evsaro.night.reader.entity;

public class GlobalConfigEntity extends BaseEntity {

    private GlobalConfig data;

    public GlobalConfig getData() {
        return data;
    }

    public void setData(GlobalConfig data) {
        this.data = data;
    }

    public static class GlobalConfig{
        /**
         * app_color : 1
         * privacy_ver : 1635996727
         */

        private int app_color;
        /**
         * Held as a long rather than an int; the ten-digit sample still fits in an int, but a long
         * leaves room for larger values without overflow.
         */
        private long privacy_ver;
        private String splash_img;

        public int getApp_color() {
            return app_color;
        }

        public long getPrivacy_ver() {
            return privacy_ver;
        }

        public String getSplash_img() {
            return splash_img;
        }

        public void setApp_color(int app_color) {
            this.app_color = app_color;
        }

        public void setPrivacy_ver(long privacy_ver) {
            this.privacy_ver = privacy_ver;
        }

        public void setSplash_img(String splash_img) {
            this.splash_img = splash_img;
        }
    }
}
