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
    }
}
