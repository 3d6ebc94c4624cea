/*
 * Defers a reward ad load into a Runnable: run() passes the stored slot to the loader, then
 * records completion under this class's name.
 */
package ks.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class AdSlotLoadTask implements Runnable {

    public final RewardAdLoader loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public AdSlotLoadTask(RewardAdLoader loader, MediationAdSlotValueSet slotValueSet, Context activity) {
        this.loader = loader;
        this.slotValueSet = slotValueSet;
        this.context = activity;
    }

    @Override
    public void run() {
        loader.loadAd(slotValueSet);
        // The application context is taken here, so the stored context must not be null when the
        // task runs.
        ToolUtils.markDone(AdSlotLoadTask.class.getName(), context.getApplicationContext());
    }
}
