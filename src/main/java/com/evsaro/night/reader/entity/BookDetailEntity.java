/*
 * Describes one book's detail payload. The outer entity wraps a single BookDetail, which mixes
 * text, images, share info, counters and per-user flags with a list of InterestTag items, each
 * carrying an id and a name. Accessors only store and return values, with no conversion between
 * the string and int forms used for similar data.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class BookDetailEntity extends BaseEntity {


    /**
     * Null until set, so every read of book detail must check getData first.
     */
    private BookDetail data;

    public BookDetail getData() {
        return data;
    }

    public void setData(BookDetail data) {
        this.data = data;
    }

    /**
     * Static, so tags can be built on their own; id is a String, so comparisons need equals rather
     * than ==.
     */
    public static class InterestTag {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class BookDetail {
        /**
         * amount, comment_count and follow_count are Strings while laud_count and count_Chapter
         * are ints, so arithmetic on the Strings needs parsing, and a null must be handled before
         * that.
         */
        private String amount;
        private String author_id;
        private String background;
        private String branch;
        private String cate_name;
        /**
         * Like text_color, held as a raw String with no colour parsing here.
         */
        private String click_color;
        private String comment_count;
        private String content;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a book with no chapters.
         */
        private int count_Chapter;
        private String follow_count;
        private String id;
        private String image;
        /**
         * Holds InterestTag objects rather than bare ids; the getter returns this same list, so
         * edits made by a caller are visible here.
         */
        private List<InterestTag> interest_id;
        /**
         * is_Collection, is_laud and user_follow are int flags defaulting to 0, and this class
         * does not restrict them to 0 or 1.
         */
        private int is_Collection;
        private int is_laud;
        private String isset;
        private int laud_count;
        private String mood;
        private String name;
        private String save_time;
        /**
         * The four share fields are independent Strings; none is derived here from name or image.
         */
        private String share_description;
        private String share_logo;
        private String share_title;
        private String share_url;
        private String status;
        private String text_color;
        private int user_follow;
        private String user_name;
        /**
         * A String here, while BookMonthTicket keeps its vote record as the int userVoteRecord.
         */
        private String vote_record;

        public String getAmount() {
            return amount;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getBackground() {
            return background;
        }

        public String getBranch() {
            return branch;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getClick_color() {
            return click_color;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getContent() {
            return content;
        }

        public int getCount_Chapter() {
            return count_Chapter;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public List<InterestTag> getInterest_id() {
            return interest_id;
        }

        public int getIs_Collection() {
            return is_Collection;
        }

        public int getIs_laud() {
            return is_laud;
        }

        public String getIsset() {
            return isset;
        }

        public int getLaud_count() {
            return laud_count;
        }

        public String getMood() {
            return mood;
        }

        public String getName() {
            return name;
        }

        public String getSave_time() {
            return save_time;
        }

        public String getShare_description() {
            return share_description;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getStatus() {
            return status;
        }

        public String getText_color() {
            return text_color;
        }

        public int getUser_follow() {
            return user_follow;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getVote_record() {
            return vote_record;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setClick_color(String click_color) {
            this.click_color = click_color;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount_Chapter(int count_Chapter) {
            this.count_Chapter = count_Chapter;
        }

        public void setFollow_count(String follow_count) {
            this.follow_count = follow_count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInterest_id(List<InterestTag> interest_id) {
            this.interest_id = interest_id;
        }

        public void setIs_Collection(int is_Collection) {
            this.is_Collection = is_Collection;
        }

        public void setIs_laud(int is_laud) {
            this.is_laud = is_laud;
        }

        public void setIsset(String isset) {
            this.isset = isset;
        }

        /**
         * Leaves is_laud unchanged; the two stay consistent only if both setters are called.
         */
        public void setLaud_count(int laud_count) {
            this.laud_count = laud_count;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public void setUser_follow(int user_follow) {
            this.user_follow = user_follow;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Accepts any String, including null, with no format check.
         */
        public void setVote_record(String vote_record) {
            this.vote_record = vote_record;
        }
    }

}
