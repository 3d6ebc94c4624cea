package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for a Pangle (CSJ) ad error: a code and a message.
 */
public class CSJAdError {
    public final int code;
    public final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
