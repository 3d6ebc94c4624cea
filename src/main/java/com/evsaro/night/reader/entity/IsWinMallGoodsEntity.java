package com.evsaro.night.reader.entity;

/**
 * A mall draw's result: status 1 won, 2 lost; duration is how long the popup shows, in ms.
 */
public class IsWinMallGoodsEntity extends BaseEntity {
    private IsWinMallGoods data;

    public IsWinMallGoods getData() {
        return data;
    }

    public static class IsWinMallGoods {
        private int status;
        private long duration;
        private String title;
        private String name;
        private String desc;

        public int getStatus() {
            return status;
        }

        public long getDuration() {
            return duration;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
