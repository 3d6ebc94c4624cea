/*
 * Logging helpers that tag each message with a fixed prefix plus the class, method, file and line
 * of the code that called them.
 */
package qrcode;

import android.util.Log;

public class LogUtils {

    private final static String TAG = "ZXingLite";

    public static void logDebug(String msg) {
        Log.d(getCallerTag(), String.valueOf(msg));
    }

    public static void logError(Throwable e) {
        Log.e(getCallerTag(), Log.getStackTraceString(e));
    }

    public static void logWarn(String msg) {
        Log.w(getCallerTag(), String.valueOf(msg));
    }

    public static String getCallerTag() {
        // Frames 0 and 1 are the stack trace calls themselves, 2 is getCallerTag and 3 the logX
        // method, so 4 is that method's caller. Calling getCallerTag directly yields a frame one
        // level further out.
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[4];
        String className = traceElement.getClassName();
        // Keeps the simple name, so "a.b.Foo" becomes "Foo". A name with no dot stays whole, since
        // lastIndexOf gives -1.
        className = className.substring(className.lastIndexOf(".") + 1);
        return TAG + "|" + String.format("%s.%s(%s:%d)", className, traceElement.getMethodName(), traceElement.getFileName(), traceElement.getLineNumber());
    }

}
