package io.openinstall.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the OpenInstall SDK's manifest reader: the app key from the application's
 * meta-data "com.openinstall.APP_KEY", or null when it is missing.
 */
public class bw {

    public static String a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString("com.openinstall.APP_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
