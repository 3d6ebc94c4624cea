/*
 * Runnable that shows a held banner ad in the given container when run, so the show can be posted
 * to a handler.
 */
package ks.adapter;

import android.view.ViewGroup;

public class BannerShowTask implements Runnable {
    public final FeedAdLoader.BannerAdHolder holder;
    public final ViewGroup container;

    public BannerShowTask(FeedAdLoader.BannerAdHolder holder, ViewGroup container) {
        this.holder = holder;
        this.container = container;
    }

    @Override
    public void run() {
        holder.show(container);
    }
}
