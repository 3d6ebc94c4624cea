package com.evsaro.night.reader.entity;

/**
 * Every response: code 1 is success, msg tells why otherwise. Subclasses add their data.
 */
public class BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
