/*
 * Parses a chapter list response into an ArrayList of chapters. Each chapter has a string id, a
 * name and an audio URL, plus a read percent kept on the client. Every field has a setter, so
 * chapters can also be built or updated in code.
 */
package com.evsaro.night.reader.entity;

import java.util.ArrayList;

/**
 * 章节列表
 */
public class ChapterListEntity extends BaseEntity {

    private ArrayList<Chapter> data;

    public ArrayList<Chapter> getData() {
        return data;
    }

    /**
     * One chapter. readPercent is not sent by the server; the client sets it from its saved
     * progress.
     */
    public static class Chapter {

        private String id;

        private String name;

        private String audio_url;

        /**
         * An int that stays 0 until setReadPercent is called.
         */
        private int readPercent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public int getReadPercent() {
            return readPercent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public void setReadPercent(int readPercent) {
            this.readPercent = readPercent;
        }
    }
}
