/*
 * Parses a response whose data is a list of books, each with only a string id and a name. Both
 * have getters and no setters.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 最新上架的书
 */
public class BookLatestEntity extends BaseEntity {
    private List<Book> data;

    public List<Book> getData() {
        return data;
    }

    public static class Book {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
