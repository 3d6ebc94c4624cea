/*
 * Appends the exception's message to the caller's builder, which is modified in place, and logs
 * the resulting text at error level under the given tag.
 */
package log;

import com.tencent.mm.opensdk.utils.Log;

public final class ExceptionLogger {
    public static void logException(Exception e, StringBuilder sb, String tag) {
        String msg = sb.append(e.getMessage()).toString();
        Log.e(tag, msg);
    }
}
