/*
 * Wraps a list of recommended books, each only an id, a name and an image. The shape matches
 * DetailRecommendBookEntity's item, but it is a separate type, so the two are not interchangeable.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * Books recommended in the play detail's playlist popup.
 */
public class PlaylistRecommendEntity extends BaseEntity {

    private List<PlaylistRecommend> data;

    public List<PlaylistRecommend> getData() {
        return data;
    }

    /**
     * One recommended book.
     */
    public static class PlaylistRecommend {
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
