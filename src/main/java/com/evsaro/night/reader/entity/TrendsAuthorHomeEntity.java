package com.evsaro.night.reader.entity;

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
