/*
 * Holds the five pieces of a share (host, title, summary, image URL and link URL) so that showing
 * the share sheet can be handed off as a Runnable and done later.
 */
package com.evsaro.night.reader.module.home.other;

import android.view.Gravity;

import com.evsaro.night.reader.popup.ShareDialogPopup;

import share.ShareContent;

public class ShareDialogTask implements Runnable {

    public final MallWebShowH5Activity.ShareHost host;
    public final String title;
    public final String summary;
    public final String imageUrl;
    public final String linkUrl;

    public ShareDialogTask(MallWebShowH5Activity.ShareHost host, String title, String summary, String imageUrl, String linkUrl) {
        this.host = host;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    @Override
    public void run() {
        MallWebShowH5Activity activity = host.activity;
        // ShareContent and the popup are both built on the host's activity, and the popup is
        // anchored to the bottom edge of the screen.
        new ShareDialogPopup(activity, new ShareContent(activity, title, summary, imageUrl, linkUrl)).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }
}
