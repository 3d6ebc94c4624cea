package com.evsaro.night.reader.event;

// 收藏的图书变化的通知类
public class FavBookEvent {
    /**
     * Carries no fields, so it does not say which book changed.
     */
    public FavBookEvent() {
        //This constructor intentionally empty
    }
}
