/*
 * Models a list of book comments. Each BookComment holds its text, author, like total and star
 * count, plus a nested list of ReplyComment replies that share the time, text and author fields.
 * Both nested classes are Serializable, so writing a comment with Java serialization also needs
 * its reply list to be serializable.
 */
package com.evsaro.night.reader.entity;

import java.io.Serializable;
import java.util.List;

public class BookCommentEntity extends BaseEntity {

    /**
     * Null until set; a missing list and an empty list are separate states that callers must both
     * handle.
     */
    private List<BookComment> data;

    public List<BookComment> getData() {
        return data;
    }

    public void setData(List<BookComment> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer BookCommentEntity; CommentReplyEntity reuses
     * it as its element type.
     */
    public static class ReplyComment implements Serializable {

        /**
         * Kept as a String, so ordering replies by time needs parsing, and none happens here.
         */
        private String addtime;

        private String text;

        private String user_avatar;

        private String user_name;

        public String getAddtime() {
            return addtime;
        }

        public String getText() {
            return text;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    public static class BookComment implements Serializable {
        private String addtime;
        private String id;
        private int laud; // 点赞总点赞数
        /**
         * Defaults to 0 when unset, like star_num.
         */
        private int laud_type;
        private List<ReplyComment> son; // 子评论
        private int star_num;
        private String text; // 评论主内容
        private String user_avatar;
        private String user_name;

        public String getAddtime() {
            return addtime;
        }

        public String getId() {
            return id;
        }

        public int getLaud() {
            return laud;
        }

        public int getLaud_type() {
            return laud_type;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this comment.
         */
        public List<ReplyComment> getSon() {
            return son;
        }

        public int getStar_num() {
            return star_num;
        }

        public String getText() {
            return text;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Nothing ties this total to laud_type; updating one leaves the other unchanged.
         */
        public void setLaud(int laud) {
            this.laud = laud;
        }

        public void setLaud_type(int laud_type) {
            this.laud_type = laud_type;
        }

        public void setSon(List<ReplyComment> son) {
            this.son = son;
        }

        public void setStar_num(int star_num) {
            this.star_num = star_num;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }


}
