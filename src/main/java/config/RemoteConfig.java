package config;

import app.util.AppPrefs;

/**
 * Reads the ad and splash settings that MainActivity stores from the remote ad config, falling back
 * to the caller's default when a key was never stored.
 */
public class RemoteConfig {

    public static int getInt(String key, int defValue) {
        return AppPrefs.getInstance().getInt(key, defValue);
    }
}
