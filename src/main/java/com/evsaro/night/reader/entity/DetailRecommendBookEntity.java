/*
 * Wraps a list of recommended books, each an id, a name and an image, alongside whatever
 * BaseEntity carries. Every field is only read here, so the values come from outside the class.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * Books recommended on a book's detail page.
 */
public class DetailRecommendBookEntity extends BaseEntity {

    /**
     * Stays null until something fills it, so check it before iterating.
     */
    private List<DetailRecommendBook> data;

    public List<DetailRecommendBook> getData() {
        return data;
    }

    /**
     * One recommended book.
     */
    public static class DetailRecommendBook {
        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
