/*
 * Writes splash messages to logcat under one fixed tag, with a msg = prefix.
 */
package app.ads;

import android.util.Log;

public class SplashLog {

    public static void log(String msg) {
        Log.d("BaseSplashControl", "msg = " + msg);
    }

}
