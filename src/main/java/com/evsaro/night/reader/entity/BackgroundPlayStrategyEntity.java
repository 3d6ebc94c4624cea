package com.evsaro.night.reader.entity;

/**
 * How to keep playback going in the background (getBackgroundPlayStrategy): the guide's text.
 */
public class BackgroundPlayStrategyEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
