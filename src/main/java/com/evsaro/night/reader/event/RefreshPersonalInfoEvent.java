package com.evsaro.night.reader.event;

// 需要刷新个人信息的通知类
public class RefreshPersonalInfoEvent {
    /**
     * Carries no fields, so receivers decide for themselves what to refresh.
     */
    public RefreshPersonalInfoEvent() {
        //This constructor intentionally empty
    }
}
