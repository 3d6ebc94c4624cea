/* Stand-in for the AndPermission-style permission library behind app.util.PermissionUtils: the
   request source (a context). */
package v6;

import android.content.Context;

public class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
