/*
 * Carries recommended books. Each entry pairs the book's id, name, image and content with one
 * audio entry's id, name and URL.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 猜你喜欢的推荐书
 */
public class PlayListRecommendBookEntity extends BaseEntity {
    private List<PlayListRecommendBook> data;

    public List<PlayListRecommendBook> getData() {
        return data;
    }

    public static class PlayListRecommendBook {
        private String id;
        private String name;
        private String image;
        private String content;
        /**
         * The audio fields sit flat beside the book fields rather than in a nested type. All three
         * are Strings, and none has a setter.
         */
        private String audio_id;
        private String audio_name;
        private String audio_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public String getAudio_name() {
            return audio_name;
        }

        public String getAudio_url() {
            return audio_url;
        }
    }
}
