package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's device utilities: this host has no OAID provider, so the OAID is
 * empty, as on a device without one.
 */
public class ATDeviceUtils {

    public static String getOaid() {
        return "";
    }
}
