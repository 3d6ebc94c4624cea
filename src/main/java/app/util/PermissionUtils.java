/*
 * Checks a single runtime permission, and starts a request for several after confirming that each
 * one is declared in the app's manifest. The declared list is read once into the static t6.d_2.a
 * and reused by later calls.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {


    /**
     * checkSelfPermission returns -1 (PERMISSION_DENIED) for a permission that is not granted; any
     * other value counts as not denied.
     */
    public static boolean isPermissionDenied(Context context, String str) {
        if (ContextCompat.checkSelfPermission(context, str) == -1) {
            return true;
        }
        return false;
    }

    public static void request(Context context, p6.ResultCallback<List<String>> resultCallback, @NonNull String... strArr) {
        v6.c_2 source = p6.b_2.b(context);
        // The permissions declared in the manifest are read only once.
        if (t6.d_2.a == null) {
            Context sourceContext = source.a();
            List list;
            try {
                String[] requestedPermissions = sourceContext.getPackageManager()
                        .getPackageInfo(sourceContext.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                // On the first call an app that declares no permissions fails here, before the
                // arguments are checked.
                if (requestedPermissions == null || requestedPermissions.length == 0) {
                    throw new IllegalStateException("You did not register any permissions in the manifest.xml.");
                }
                list = Arrays.asList(requestedPermissions);
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError("Package name cannot be found.");
            }
            ArrayList registered = new ArrayList<>(list);
            t6.d_2.a = registered;
            // A declared ADD_VOICEMAIL also registers the voicemail-package form of the same
            // permission, so either name passes the check below.
            if (registered.contains("android.permission.ADD_VOICEMAIL")) {
                t6.d_2.a.add("com.android.voicemail.permission.ADD_VOICEMAIL");
            }
        }
        if (strArr.length == 0) {
            throw new IllegalArgumentException("Please enter at least one permission.");
        }
        // Each requested permission must be in the cached list; the first one that is missing
        // throws with its name.
        for (String str : strArr) {
            if (!t6.d_2.a.contains(str)) {
                String format = String.format("The permission %1$s is not registered in manifest.xml", new Object[]{str});
                throw new IllegalStateException(format);
            }
        }
        // The request object gets a new list of the names, the callback and a SharedListTapHandler
        // for the context, and d() is then called on it.
        t6.c_2 request = new t6.c_2(source);
        ArrayList arrayList = new ArrayList();
        request.f = arrayList;
        arrayList.addAll(Arrays.asList(strArr));
        request.c = resultCallback;
        request.d = new app.callback.SharedListTapHandler(context);
        request.d();
    }
}
