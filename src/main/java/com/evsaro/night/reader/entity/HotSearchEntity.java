package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * The search page's hot words.
 */
public class HotSearchEntity extends BaseEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
