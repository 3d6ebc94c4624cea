/*
 * Holds one book's notes as a list of id and content pairs. Both are read-only here, and the list
 * is null until filled.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * The notes of one book (getNoteDetailList)
 */
public class NoteListEntity extends BaseEntity {

    private List<NoteList> data;

    public List<NoteList> getData() {
        return data;
    }

    /**
     * One note.
     */
    public static class NoteList {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
