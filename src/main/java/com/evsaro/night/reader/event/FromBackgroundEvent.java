package com.evsaro.night.reader.event;

/*
 *从后台切到前台的通知
 *
 * */
public class FromBackgroundEvent {
    /**
     * Carries no fields, so the event type alone is the signal.
     */
    public FromBackgroundEvent() {
        //This constructor intentionally empty
    }
}
