package com.bytedance.sdk.djx.model;

/** Stand-in for the short-drama SDK's unlock modes; MODE_SPECIFIC leaves the ad to the app. */
public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
