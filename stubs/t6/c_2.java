/* Stand-in for the AndPermission-style permission library behind app.util.PermissionUtils: one
   runtime permission request. */
package t6;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

import p6.ResultCallback;

/**
 * Reports the permissions to {@link #c} when all are granted; otherwise asks the system for them
 * (from an activity source) and reports nothing.
 */
public class c_2 {
    public final v6.c_2 source;
    public List<String> f;
    public ResultCallback c;

    public c_2(v6.c_2 source) {
        this.source = source;
    }

    public void d() {
        for (String permission : f) {
            if (ContextCompat.checkSelfPermission(source.a(), permission) != PackageManager.PERMISSION_GRANTED) {
                if (source.a() instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) source.a(), f.toArray(new String[0]), 0);
                }
                return;
            }
        }
        if (c != null) {
            c.onResult(f);
        }
    }
}
