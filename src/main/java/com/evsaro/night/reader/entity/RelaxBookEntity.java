/*
 * Holds a page of audio items as response data: a list of AudioList tracks, a live_user count and
 * a list of page background images.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 轻音乐
 */
public class RelaxBookEntity extends BaseEntity {

    private RelaxBook data;

    public RelaxBook getData() {
        return data;
    }

    public void setData(RelaxBook data) {
        this.data = data;
    }

    public static class RelaxBook{
        /**
         * The lists stay null until set; an empty page_bg list has no index 0, so pick a
         * background only after checking its size.
         */
        private List<AudioList> audio;
        /**
         * Primitive int, so a missing live_user reads as 0.
         */
        private int live_user;
        private List<String> page_bg;

        public List<AudioList> getAudio() {
            return audio;
        }

        public int getLive_user() {
            return live_user;
        }

        public List<String> getPage_bg() {
            return page_bg;
        }

        public void setAudio(List<AudioList> audio) {
            this.audio = audio;
        }

        public void setLive_user(int live_user) {
            this.live_user = live_user;
        }

        public void setPage_bg(List<String> page_bg) {
            this.page_bg = page_bg;
        }
    }

    /**
     * Static nested item class; its ids are Strings even though the samples are numeric.
     */
    public static class AudioList{
        /**
         * chapter_id : 15915
         * cover_image : /data/upload/20210607/20210607232044471_138.png
         * id : 362
         * image : /data/upload/20210607/20210607232044471_138.png
         * name : 【音频】倦意
         */

        private String chapter_id;
        /**
         * The sample cover_image and image are the same upload path starting with '/', so each is
         * a path rather than a full address.
         */
        private String cover_image;
        private String id;
        private String image;
        private String name;

        public String getChapter_id() {
            return chapter_id;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
