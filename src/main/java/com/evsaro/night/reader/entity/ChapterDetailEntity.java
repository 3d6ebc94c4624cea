/*
 * Wraps one chapter's payload: its name, content text, an audio URL string and a save time, all
 * stored as given with no checks.
 */
package com.evsaro.night.reader.entity;

public class ChapterDetailEntity extends BaseEntity {

    private ChapterDetail data;

    public ChapterDetail getData() {
        return data;
    }

    public void setData(ChapterDetail data) {
        this.data = data;
    }

    public static class ChapterDetail {

        /**
         * A raw String with no URL parsing or validation here, so null or empty values reach
         * callers unchanged.
         */
        private String audio_url;

        private String content;

        private String name;

        /**
         * A String, not a parsed time value.
         */
        private String save_time;

        public String getAudio_url() {
            return audio_url;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getSave_time() {
            return save_time;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }
    }
}
