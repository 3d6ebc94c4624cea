/*
 * Callable that reports whether the holder's reward ad is ready: ready only when an ad is held and
 * that ad reports itself enabled, otherwise not ready.
 */
package ks.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public class RewardAdReadyCheck implements Callable {

    public final RewardAdLoader.RewardAdHolder holder;

    public RewardAdReadyCheck(RewardAdLoader.RewardAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return holder.ad != null && holder.ad.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
