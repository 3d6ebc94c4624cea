/*
 * Defers a native ad load into a Runnable: run() passes the application context and the slot to
 * the loader, then records completion under this class's name.
 */
package ks.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class NativeAdLoadTask implements Runnable {

    public final NativeAdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public NativeAdLoadTask(NativeAdLoader loader, Context context, MediationAdSlotValueSet slotValueSet) {
        this.loader = loader;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public void run() {
        // The stored context must be non-null, since both calls take its application context.
        loader.loadAd(context.getApplicationContext(), slotValueSet);
        ToolUtils.markDone(NativeAdLoadTask.class.getName(), context.getApplicationContext());
    }
}
