/*
 * Defers a feed ad load into a Runnable: run() hands the stored slot to the feed loader, then
 * records completion under this class's name.
 */
package ks.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class FeedAdLoadTask implements Runnable {

    public final FeedAdLoader loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public FeedAdLoadTask(FeedAdLoader loader, MediationAdSlotValueSet slotValueSet, Context context) {
        this.loader = loader;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }

    @Override
    public void run() {
        loader.loadAd(slotValueSet);
        // Needs a non-null context, since its application context is used for the completion mark.
        ToolUtils.markDone(FeedAdLoadTask.class.getName(), context.getApplicationContext());

    }
}
