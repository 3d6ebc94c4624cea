/*
 * Lists mood-history entries. Each has a book's id, image, name and content, two long timestamps,
 * and an isSelect flag that only the client changes.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 心情历史 (getMoodHistory)
 */
public class VisitHistoryListEntity extends BaseEntity {

    private List<VisitHistoryList> data;

    public List<VisitHistoryList> getData() {
        return data;
    }

    /**
     * One mood-history entry; time and server_time as in ListenHistoryListEntity.
     */
    public static class VisitHistoryList {
        private String id;
        private String image;
        private String name;
        private String content;
        /**
         * Longs default to 0, so an entry without times reads 0 for both. The class does not
         * compare or convert them.
         */
        private long time;
        private long server_time;
        /**
         * Starts false, and setSelect is its only setter, so selection is local state. A newly
         * built entry always starts unselected.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }

        public long getServer_time() {
            return server_time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
