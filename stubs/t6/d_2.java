/* Stand-in for the AndPermission-style permission library behind app.util.PermissionUtils: the
   cache of the permissions the manifest declares. */
package t6;

import java.util.List;

public final class d_2 {
    public static List<String> a;
}
