/*
 * Describes one month's ranking. MonthTicketRank holds the header picture, the month string and
 * the ranked books. Each MonthTicketRankList carries a book's values plus a localRank, which is
 * the only mutable field and reads 0 until setLocalRank is called, for example with 1 for the
 * first element.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * A month's vote-ranked books with the rank's header picture.
 */
public class MonthTicketRankListEntity extends BaseEntity {
    private MonthTicketRank data;

    public MonthTicketRank getData() {
        return data;
    }

    public static class MonthTicketRank {
        private String picture;
        private String month;
        /**
         * Has the same name as the outer field, so the ranked books sit at getData().getData().
         */
        private List<MonthTicketRankList> data;

        public String getPicture() {
            return picture;
        }

        public String getMonth() {
            return month;
        }

        public List<MonthTicketRankList> getData() {
            return data;
        }
    }

    public static class MonthTicketRankList {
        private String id;
        private String name;
        private String image;
        private String content;
        /**
         * amount, comment and num stay Strings, so numeric use needs parsing by the caller.
         */
        private String amount;
        private String comment;
        private String num;
        /**
         * Place in the list, set by the app.
         */
        private int localRank;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getAmount() {
            return amount;
        }

        public String getComment() {
            return comment;
        }

        public String getNum() {
            return num;
        }

        public int getLocalRank() {
            return localRank;
        }

        public void setLocalRank(int localRank) {
            this.localRank = localRank;
        }
    }
}
