package com.baidu.mobads.sdk.api;

/**
 * Stand-in for a Baidu native ad and its listener types. The stand-ins load no Baidu ads, so
 * nothing implements it and no listener is ever called.
 */
public interface NativeResponse {

    interface AdInteractionListener {
    }

    interface AdPrivacyListener {
    }
}
