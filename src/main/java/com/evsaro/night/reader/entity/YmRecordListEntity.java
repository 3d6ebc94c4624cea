package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * A page of ym point records: status 1 is a gain, any other a deduction.
 */
public class YmRecordListEntity extends BaseEntity {
    private List<YmRecordList> data;

    public List<YmRecordList> getData() {
        return data;
    }

    public static class YmRecordList {
        private String desc;
        private String addtime;
        private int status;
        private String ym_score;

        public String getDesc() {
            return desc;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getStatus() {
            return status;
        }

        public String getYm_score() {
            return ym_score;
        }
    }
}
