package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * Search results: rows shaped like the square's ranked books.
 */
public class BookEntity extends BaseEntity {
    private List<Book> data;

    public List<Book> getData() {
        return data;
    }

    public static class Book extends SquareHomeEntity.SquareHomeDTO {
    }
}
