package com.evsaro.night.reader.event;

/**
 * Carries no fields, so the event type alone is the signal.
 */
public class AudioErrorEvent {
    public AudioErrorEvent() {
        //This constructor intentionally empty
    }
}
