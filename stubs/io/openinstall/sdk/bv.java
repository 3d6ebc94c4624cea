package io.openinstall.sdk;

import android.util.Log;

/**
 * Stand-in for the OpenInstall SDK's debug log: the switch and the log call.
 */
public class bv {
    public static boolean a;

    public static void a(String msg) {
        Log.d("OpenInstall", msg);
    }
}
