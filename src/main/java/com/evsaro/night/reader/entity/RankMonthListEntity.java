/*
 * Lists the months that have a rank, each as year, month and date strings. Nothing here parses
 * them or checks them against each other, so their consistency rests on the data received.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * Months that have a vote rank.
 */
public class RankMonthListEntity extends BaseEntity {
    private List<RankMonthList> data;

    public List<RankMonthList> getData() {
        return data;
    }

    public static class RankMonthList {
        private String year;
        private String month;
        private String date;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDate() {
            return date;
        }
    }
}
