package com.bytedance.sdk.djx.model;

/** Stand-in for the short-drama SDK's ways of paying for episodes. */
public enum DJXDramaUnlockMethod {
    METHOD_AD
}
