/* Stand-in for the AndPermission-style permission library behind app.util.PermissionUtils: its
   entry point that wraps a context as a request source. */
package p6;

import android.content.Context;

import v6.c_2;

public final class b_2 {
    public static c_2 b(Context context) {
        return new c_2(context);
    }
}
