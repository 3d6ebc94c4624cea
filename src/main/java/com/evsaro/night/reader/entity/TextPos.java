package com.evsaro.night.reader.entity;

/**
 * One timed line of a chapter's text: its character range start to end in the shown text, the
 * text, the time since the previous line's start (gap) and its own start, both in milliseconds.
 */
public class TextPos {
    public int    start;
    public int    end;
    public String text;
    public int    gap;
    public int    startTime;

    public TextPos(int start, int end, String text, int gap, int startTime) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.gap = gap;
        this.startTime = startTime;
    }
}
