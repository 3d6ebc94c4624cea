/*
 * Builds a Kwad scene from the mediation ad slot and starts either an express (config feed) or a
 * native ad load. Each path registers a callback that reports back to the given native loader. The
 * slot's network id must parse as a long; otherwise the loader is told of failure and nothing is
 * requested. When a context is present, the scene is rebuilt with a width added.
 */
package ks.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public class KsAdLoader {

    public boolean adLoaded;

    public final void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet, KsNativeLoader loader) {
        long posId;
        try {
            // Long.valueOf throws on a null or non-numeric id such as "abc", so any exception ends
            // the load with code 80001.
            posId = Long.valueOf(adSlotValueSet.getADNId());
        } catch (Exception e) {
            //不合法的AdSlot.CODE
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(posId);
        builder.adNum(adSlotValueSet.getAdCount());

        KsScene scene = builder.build();

        // Without a context, the scene built above is used as is, carrying only the id and ad
        // count.
        if (context != null) {
            DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            // Width priority is an explicit slot width in pixels, then the express width converted
            // from dp, then the screen width; for example, width 0 with express width 300 gives
            // 300 dp in pixels.
            if (adSlotValueSet.getWidth() != 0) {
                width = adSlotValueSet.getWidth();
            } else if (adSlotValueSet.getExpressWidth() != 0) {
                width = (int) DimenUtils.dpToPx(context, adSlotValueSet.getExpressWidth());
            }

            builder = new KsScene.Builder(posId);
            builder.width(width);
            builder.adNum(adSlotValueSet.getAdCount());
            scene = builder.build();
        }

        if (adSlotValueSet.isExpress()) {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // If the SDK returns no load manager, no callback is registered and the loader is
            // notified of failure.
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(scene, new ExpressFeedLoadCallback(this, loader, context, adSlotValueSet));
            } else {
                loader.notifyAdFailed(80001, "load manager unavailable");
            }
        } else {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(scene, new NativeLoadCallback(this, loader, context, adSlotValueSet));
            } else {
                loader.notifyAdFailed(80001, "load manager unavailable");
            }
        }
    }
}
