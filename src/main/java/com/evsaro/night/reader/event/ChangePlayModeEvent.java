/*
 * Carries a requested play mode as a plain integer code.
 */
package com.evsaro.night.reader.event;

public class ChangePlayModeEvent {
    public int mode;

    public ChangePlayModeEvent(int mode) {
        this.mode = mode;
    }
}
