/*
 * Holds a response whose data carries an int event_switch and a url string. Nothing here reads or
 * checks their values, so their meaning is left to callers.
 */
package com.evsaro.night.reader.entity;

public class GreatPurchaseEntity extends BaseEntity {

    private GreatPurchase data;

    public GreatPurchase getData() {
        return data;
    }

    public void setData(GreatPurchase data) {
        this.data = data;
    }

    public static class GreatPurchase{
        private int event_switch;
        private String url;

        public int getEvent_switch() {
            return event_switch;
        }

        public String getUrl() {
            return url;
        }

        public void setEvent_switch(int event_switch) {
            this.event_switch = event_switch;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
