/*
 * Describes an author's home page. AuthorInfo carries the profile strings and two book lists:
 * popular, of Popular, and latelys, of Lately. The two book types share id, name, image, content,
 * amount and follow, but Popular adds branch and Lately adds save_time, so they stay separate
 * types. Every value, counts included, is a String, and nothing here writes them.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * An author's home page (getAuthorHome).
 */
public class TrendsAuthorHomeEntity extends BaseEntity {
    private AuthorInfo data;

    public AuthorInfo getData() {
        return data;
    }

    /**
     * The author's profile.
     */
    public static class AuthorInfo {
        private String author_name;
        /**
         * The fan count is kept as text, so numeric display or comparison needs parsing.
         */
        private String author_fans;
        private String works;
        /**
         * A String, not a boolean, so the followed state is read by comparing text.
         */
        private String is_care;
        private String author_avatar;
        /**
         * Either list stays null when not filled, so check it before iterating.
         */
        private List<Popular> popular;
        private List<Lately> latelys;

        public String getAuthor_name() {
            return author_name;
        }

        public String getAuthor_fans() {
            return author_fans;
        }

        public String getWorks() {
            return works;
        }

        public String getIs_care() {
            return is_care;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public List<Popular> getPopular() {
            return popular;
        }

        public List<Lately> getLatelys() {
            return latelys;
        }
    }

    /**
     * One of the author's most played books.
     */
    public static class Popular {
        private String id;
        private String image;
        private String branch;
        private String name;
        private String content;
        /**
         * amount and follow, like the author's counts, stay Strings.
         */
        private String amount;
        private String follow;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getBranch() {
            return branch;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getAmount() {
            return amount;
        }

        public String getFollow() {
            return follow;
        }
    }

    /**
     * One of the author's recently published books.
     */
    public static class Lately {
        private String id;
        private String name;
        private String image;
        private String content;
        private String amount;
        private String follow;
        /**
         * A String; no date parsing happens here.
         */
        private String save_time;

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

        public String getAmount() {
            return amount;
        }

        public String getFollow() {
            return follow;
        }

        public String getSave_time() {
            return save_time;
        }
    }
}
