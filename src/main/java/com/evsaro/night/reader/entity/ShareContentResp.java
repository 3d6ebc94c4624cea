package com.evsaro.night.reader.entity;

import android.graphics.Bitmap;

/**
 * An image to share through share.ShareUtils: type 0 to a WeChat friend, 1 to the timeline;
 * transaction is one of the ShareEnum values.
 */
public class ShareContentResp {
    private Bitmap bitmap;
    private String transaction;
    private int type;
    private int shareType;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
