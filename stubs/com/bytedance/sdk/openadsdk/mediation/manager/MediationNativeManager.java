package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle (CSJ) mediation view of a native ad: the placeholder is an express ad.
 */
public class MediationNativeManager {

    public boolean isExpress() {
        return true;
    }
}
