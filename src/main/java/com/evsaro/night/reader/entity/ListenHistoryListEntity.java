/*
 * Holds the listen history list as response data; each ListenHistoryList entry describes one
 * listened chapter with category, chapter and item ids and names, image, progress, save and server
 * times, status, duration and a selection flag. HistoryMultiItemEntity wraps these items for a
 * mixed history list.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 收听历史
 */

public class ListenHistoryListEntity extends BaseEntity {

    private List<ListenHistoryList> data;

    public List<ListenHistoryList> getData() {
        return data;
    }

    public void setData(List<ListenHistoryList> data) {
        this.data = data;
    }

    /**
     * Ids such as chapter_id and id are Strings even though the sample values are numeric, so
     * compare them with equals; status is also a String, so test it against "0" or "1" as text.
     */
    public static class ListenHistoryList {
        /**
         * cate_name : 爱在聊
         * chapter_id : 16464
         * chapter_name : 【语音】6638.听广播我跟她谈了一年恋爱，现在想分手又下不了手，该怎么办？
         * id : 6638
         * name : 我跟她谈了一年恋爱，现在想分手又下不了手，该怎么办？
         * readPercent : 99
         * save_time : 2021-09-10 19:26
         * server_time : 1631273671
         * status : 0
         * time : 1631273160123
         * video_time : 72
         */

        private String cate_name;
        private String chapter_id;
        private String chapter_name;
        private String id;
        private String image;
        private String name;
        /**
         * The sample readPercent is 99; it is a plain int with no range check here.
         */
        private int readPercent;
        /**
         * save_time keeps the formatted text given in the sample and is not parsed into a time
         * value.
         */
        private String save_time;
        private long server_time;
        //状态；0:默认状态， 1:移除状态
        private String status;
        /**
         * The sample time has three more digits than server_time: 1631273160123 / 1000 =
         * 1631273160, which is 511 below the sample server_time of 1631273671, so the two are on
         * different scales and need converting before they are compared.
         */
        private long time;
        private String user_name;
        /**
         * video_time is an int; the sample gives 72, with no unit stated.
         */
        private int video_time;
        /**
         * isSelect has no counterpart in the sample keys; setSelect and isSelect write and read
         * it, and it starts false.
         */
        private boolean isSelect;

        public String getCate_name() {
            return cate_name;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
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

        public int getReadPercent() {
            return readPercent;
        }

        public String getSave_time() {
            return save_time;
        }

        public long getServer_time() {
            return server_time;
        }

        public String getStatus() {
            return status;
        }

        public long getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getVideo_time() {
            return video_time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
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

        public void setReadPercent(int readPercent) {
            this.readPercent = readPercent;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setVideo_time(int video_time) {
            this.video_time = video_time;
        }
    }
}
