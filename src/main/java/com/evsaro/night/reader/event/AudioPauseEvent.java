package com.evsaro.night.reader.event;

public class AudioPauseEvent {
    /**
     * Carries no fields, so the event type alone is the signal.
     */
    public AudioPauseEvent() {
        //This constructor intentionally empty
    }
}
