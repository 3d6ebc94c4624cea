package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * One page of an author's books (getAuthorAllBooks).
 */
public class AuthorAllBookEntity extends BaseEntity {
    private List<TrendsAuthorHomeEntity.Lately> data;

    public List<TrendsAuthorHomeEntity.Lately> getData() {
        return data;
    }
}
