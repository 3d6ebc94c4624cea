package com.bytedance.sdk.djx;

import java.util.Map;

/** Stand-in for the short-drama SDK's reward result the app reports after its own ad. */
public class DJXRewardAdResult {
    public final boolean verified;
    public final Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }
}
