package com.evsaro.night.reader.entity;

/**
 * The wake-up data a shared install link carries.
 */
public class OpenInstallData {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
