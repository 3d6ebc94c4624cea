package com.evsaro.night.reader.entity;

/**
 * Result of liking a comment or a book: type 1 means liked. The id is set by the client.
 */
public class LikeCommentEntity extends BaseEntity {

    private LikeComment data;

    public LikeComment getData() {
        return data;
    }

    /**
     * The like state after the call.
     */
    public static class LikeComment {
        private String id;
        private int    type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }
    }
}
