/*
 * Lists the books that have notes, each with an id, a name, an image and a note count. The count
 * is the one field the client can overwrite.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 我的笔记 (getNotes)
 */
public class NoteEntity extends BaseEntity {

    private List<NoteInfo> data;

    public List<NoteInfo> getData() {
        return data;
    }

    /**
     * One book with notes.
     */
    public static class NoteInfo {
        private String id;
        /**
         * An int, so a missing count reads 0. setCount_note_id lets the client change it locally,
         * for instance from 3 to 2.
         */
        private int count_note_id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public int getCount_note_id() {
            return count_note_id;
        }

        public void setCount_note_id(int count_note_id) {
            this.count_note_id = count_note_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
