/*
 * Carries the new seek bar progress as a plain integer.
 */
package com.evsaro.night.reader.event;

public class SeekbarChangedEvent {
    public int progress;

    public SeekbarChangedEvent(int progress) {
        this.progress = progress;
    }
}
