/*
 * Wraps a list of TrendsAuthorHomeEntity.Lately items as the data payload of a BaseEntity; the
 * list is null until set.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class AuthorAllAudioEntity extends BaseEntity {

    private List<TrendsAuthorHomeEntity.Lately> data;

    public List<TrendsAuthorHomeEntity.Lately> getData() {
        return data;
    }

    public void setData(List<TrendsAuthorHomeEntity.Lately> data) {
        this.data = data;
    }
}
