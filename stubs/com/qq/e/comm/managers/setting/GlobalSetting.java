package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the GDT (Tencent) ad SDK's global settings: keeps the personalised-ads state.
 */
public class GlobalSetting {
    public static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
