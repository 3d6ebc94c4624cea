/*
 * Carries a user's profile and session values as strings: the constructor sets all eight at once,
 * and plain accessors later read or replace them one by one.
 */
package com.evsaro.night.reader.entity;

public class AppUserInfoBean {

    /**
     * score and secKill are Strings, so any numeric use needs parsing; nulls are stored as given.
     */
    private String userId, nickname, score, token, mobile, secKill;
    private String avatar, appVersion;

    /**
     * Argument order matters because all eight parameters are Strings: swapping two, such as
     * passing mobile where token belongs, still compiles.
     */
    public AppUserInfoBean(String userId, String nickname, String score, String token, String mobile, String secKill,String avatar,String appVersion) {
        this.userId = userId;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getSecKill() {
        return secKill;
    }

    /**
     * Returned as stored, with no expiry or format check here.
     */
    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSecKill(String secKill) {
        this.secKill = secKill;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
