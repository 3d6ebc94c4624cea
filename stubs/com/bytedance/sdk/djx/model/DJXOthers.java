package com.bytedance.sdk.djx.model;

/** Stand-in for the extra data the short-drama SDK hands beside a result: whether more pages follow. */
public class DJXOthers {
    public final boolean hasMore;

    public DJXOthers(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
