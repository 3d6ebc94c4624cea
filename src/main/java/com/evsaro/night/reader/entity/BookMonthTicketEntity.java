/*
 * Wraps a single BookMonthTicket payload: a book's name and image, a monthNum count kept as a
 * String, and the user's vote record as an int.
 */
package com.evsaro.night.reader.entity;

public class BookMonthTicketEntity extends BaseEntity {

    private BookMonthTicket data;

    public BookMonthTicket getData() {
        return data;
    }

    public void setData(BookMonthTicket data) {
        this.data = data;
    }

    public static class BookMonthTicket {
        private String book_image;
        private String book_name;
        /**
         * Kept as a String, so numeric display or comparison needs parsing; null means no value
         * was set.
         */
        private String monthNum;
        /**
         * Defaults to 0 when unset.
         */
        private int userVoteRecord;

        public String getBook_image() {
            return book_image;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getMonthNum() {
            return monthNum;
        }

        public int getUserVoteRecord() {
            return userVoteRecord;
        }

        public void setBook_image(String book_image) {
            this.book_image = book_image;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setMonthNum(String monthNum) {
            this.monthNum = monthNum;
        }

        public void setUserVoteRecord(int userVoteRecord) {
            this.userVoteRecord = userVoteRecord;
        }
    }
}
