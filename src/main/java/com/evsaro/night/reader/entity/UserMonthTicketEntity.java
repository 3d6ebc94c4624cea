/*
 * Holds two month-ticket counts as ints, user_vote_record and user_count_vote_record. Both default
 * to 0 when absent, and neither is ever set by this class.
 */
package com.evsaro.night.reader.entity;

/**
 * The user's month tickets (getUserVoteRecord): those left and those given today.
 */
public class UserMonthTicketEntity extends BaseEntity {

    private UserMonthTicket data;

    public UserMonthTicket getData() {
        return data;
    }

    public static class UserMonthTicket {
        private int user_vote_record;
        private int user_count_vote_record;

        public int getUser_vote_record() {
            return user_vote_record;
        }

        public int getUser_count_vote_record() {
            return user_count_vote_record;
        }
    }
}
