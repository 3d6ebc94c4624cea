/*
 * Holds a response whose data is a PlayTaskConfig: two int counters, a text string and a list of
 * PlayTaskConfigList rows. Each row pairs an int play_time and an int is_doubling with a score and
 * a doubling_score. The two scores are strings, so callers that need numbers must parse them.
 * Every member is a plain getter or setter with no validation or defaults.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class PlayTaskConfigEntity extends BaseEntity {


    private PlayTaskConfig data;


    public PlayTaskConfig getData() {
        return data;
    }

    public void setData(PlayTaskConfig data) {
        this.data = data;
    }

    /**
     * The list may be null or empty, and the getter returns the stored reference as it is.
     */
    public static class PlayTaskConfig{
        private int user_advertisement;
        private int count_advertisement;
        private String text;
        private List<PlayTaskConfigList> list;


        public int getCount_advertisement() {
            return count_advertisement;
        }

        public List<PlayTaskConfigList> getList() {
            return list;
        }

        public String getText() {
            return text;
        }

        public int getUser_advertisement() {
            return user_advertisement;
        }

        public void setCount_advertisement(int count_advertisement) {
            this.count_advertisement = count_advertisement;
        }

        public void setList(List<PlayTaskConfigList> list) {
            this.list = list;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUser_advertisement(int user_advertisement) {
            this.user_advertisement = user_advertisement;
        }
    }


    /**
     * Ints default to 0 and strings to null for any field the setters never touch.
     */
    public static class PlayTaskConfigList{
        private int play_time;
        private int is_doubling;
        private String score;
        private String doubling_score;


        public String getDoubling_score() {
            return doubling_score;
        }

        public int getIs_doubling() {
            return is_doubling;
        }

        public int getPlay_time() {
            return play_time;
        }

        public String getScore() {
            return score;
        }

        public void setDoubling_score(String doubling_score) {
            this.doubling_score = doubling_score;
        }

        public void setIs_doubling(int is_doubling) {
            this.is_doubling = is_doubling;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

}
