package com.evsaro.night.reader.event;

/*
 *分享笔记完成的通知类
 *
 * */
public class CompleteShareNote {
    /**
     * Carries no fields, so the event type alone is the signal.
     */
    public CompleteShareNote() {
        //This constructor intentionally empty
    }
}
