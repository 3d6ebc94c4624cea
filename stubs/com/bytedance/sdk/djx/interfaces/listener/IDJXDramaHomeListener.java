package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

/** Stand-in for the short-drama SDK's home listener: a drama was tapped. */
public abstract class IDJXDramaHomeListener {

    public void onItemClick(DJXDrama drama, Map<String, Object> map) {
    }
}
