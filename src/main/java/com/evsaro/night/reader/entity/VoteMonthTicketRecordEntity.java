/*
 * Models a response whose data is a list of month-ticket vote records; each record carries a
 * book's id, name and cover image, a user name and that user's summed vote count, all read through
 * getters only.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * The books the user gave month tickets to (getUserToBookVoteRecords), with the user's total for each.
 */
public class VoteMonthTicketRecordEntity extends BaseEntity {

    /**
     * There is no setter, so getData returns the field exactly as it stands, null included.
     */
    private List<VoteMonthTicketRecord> data;

    public List<VoteMonthTicketRecord> getData() {
        return data;
    }

    public static class VoteMonthTicketRecord {
        private String id;
        private String name;
        private String user_name;
        private String image;
        /**
         * As a primitive int it can never be null and defaults to 0.
         */
        private int sum_book_vote;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getImage() {
            return image;
        }

        public int getSum_book_vote() {
            return sum_book_vote;
        }
    }
}
