package sdklog;

import android.util.Log;

/**
 * Stand-in for the QQ open SDK's log.
 */
public class SdkLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
