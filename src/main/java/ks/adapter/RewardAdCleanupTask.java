/*
 * Runnable that detaches the interaction listener from the holder's reward ad and then clears the
 * reference, doing nothing when no ad is held.
 */
package ks.adapter;

public class RewardAdCleanupTask implements Runnable {
    public final RewardAdLoader.RewardAdHolder holder;

    public RewardAdCleanupTask(RewardAdLoader.RewardAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.ad != null) {
            holder.ad.setRewardAdInteractionListener(null);
            holder.ad = null;
        }
    }
}
