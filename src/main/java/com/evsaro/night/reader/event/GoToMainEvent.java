package com.evsaro.night.reader.event;

/**
 * Asks the main screen to switch to the tab at position.
 */
public class GoToMainEvent {

    private final int position;

    public GoToMainEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
