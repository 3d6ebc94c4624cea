/*
 * Receives the feed load result from the Kwad SDK and forwards it to the native loader. Errors
 * pass through with their code and message unchanged. The first non-null ad is wrapped, then
 * either loaded directly or, under client bidding, posted to the main handler.
 */
package ks.adapter;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class FeedLoadCallback implements KsLoadManager.FeedAdListener {
    public final NativeAdLoader loader;

    public FeedLoadCallback(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int i, String s) {
        loader.nativeLoader.notifyAdFailed(i, s);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty list is treated as a failure with code 80001, even though the SDK
        // reported a successful load.
        if (list == null || list.isEmpty()) {
            loader.nativeLoader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        for (KsFeedAd ksFeedAd : list) {
            if (ksFeedAd == null) {
                continue;
            }
            NativeAdLoader.FeedAdWrapper adWrapper = loader.new FeedAdWrapper(ksFeedAd, loader.context, loader.slotValueSet);

            // Both the adapter's bidding flag and the mediation loader's client-bidding mode must
            // be on for the bidding path.
            if (loader.biddingEnabled && loader.nativeLoader.isClientBidding()) {
                FeedBiddingTask task = new FeedBiddingTask(adWrapper);
                ToolUtils.mainHandler.post(task);
            } else {
                adWrapper.load();
            }
            // Only the first non-null ad is used; any later ads in the list are ignored.
            break;
        }
    }
}
