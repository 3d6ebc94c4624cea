package com.bytedance.sdk.djx.model;

/**
 * Stand-in for the short-drama SDK's unlock order: which drama, how many episodes from the locked
 * one on, and how they are paid for.
 */
public class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
                              String price, boolean unlockAll, DJXUnlockModeType type) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
    }
}
