/*
 * Parses a response whose data field is a single object with an image string, not a list.
 */
package com.evsaro.night.reader.entity;

/**
 * A book's cover image.
 */
public class BookCoverEntity extends BaseEntity {
    private BookCover data;

    public BookCover getData() {
        return data;
    }

    public static class BookCover {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
