/*
 * Holds a response whose data field is one BeiAn record of three string fields named filings_desc,
 * filings_number and filings_url. Each accessor only reads or writes its field, with no checks, so
 * any field may be null.
 */
package com.evsaro.night.reader.entity;

public class BeiAnEntity extends BaseEntity {

    private BeiAn data;


    public BeiAn getData() {
        return data;
    }


    public void setData(BeiAn data) {
        this.data = data;
    }




    /**
     * A static nested class, so it can be created without an enclosing BeiAnEntity; it stays null
     * in data until setData is called.
     */
    public static class BeiAn{

        private String filings_desc;
        private String filings_number;
        private String filings_url;

        public String getFilings_desc() {
            return filings_desc;
        }

        public String getFilings_number() {
            return filings_number;
        }

        public String getFilings_url() {
            return filings_url;
        }

        public void setFilings_desc(String filings_desc) {
            this.filings_desc = filings_desc;
        }

        public void setFilings_number(String filings_number) {
            this.filings_number = filings_number;
        }

        public void setFilings_url(String filings_url) {
            this.filings_url = filings_url;
        }
    }
}
