package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/** Stand-in for the short-drama SDK's player listener: an episode plays or pauses. */
public abstract class IDJXDramaListener {

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }
}
