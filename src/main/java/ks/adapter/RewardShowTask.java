/*
 * Runnable that shows the held reward ad on the given activity when run, so the show can be posted
 * to a handler.
 */
package ks.adapter;

import android.app.Activity;

public class RewardShowTask implements Runnable {
    public final RewardAdLoader.RewardAdHolder holder;
    public final Activity activity;

    public RewardShowTask(RewardAdLoader.RewardAdHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        holder.show(activity);
    }
}
