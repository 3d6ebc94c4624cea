package com.evsaro.night.reader.entity;

/**
 * WeChat login result: the token, or the openid to bind a phone when user_tel is 0.
 */
public class WxLoginEntity extends BaseEntity {
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public static class LoginData {
        private int user_tel;
        private String openid;
        private String token;

        public int getUser_tel() {
            return user_tel;
        }

        public String getOpenid() {
            return openid;
        }

        public String getToken() {
            return token;
        }
    }
}
