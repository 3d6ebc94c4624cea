/* Stand-in for the AndPermission-style permission library behind app.util.PermissionUtils: one
   runtime permission request. */
package t6;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import p6.ResultCallback;

/**
 * Reports the permissions to {@link #c} when all are granted; otherwise asks the system for them
 * (from an activity source, through {@link RequestFragment}) and reports the answer: all granted to
 * {@link #c}, else the refused ones to {@link #d}.
 */
public class c_2 {
    public final v6.c_2 source;
    public List<String> f;
    public ResultCallback c;
    public ResultCallback d;

    public c_2(v6.c_2 source) {
        this.source = source;
    }

    public void d() {
        for (String permission : f) {
            if (ContextCompat.checkSelfPermission(source.a(), permission) != PackageManager.PERMISSION_GRANTED) {
                if (source.a() instanceof FragmentActivity) {
                    RequestFragment fragment = new RequestFragment();
                    fragment.request = this;
                    ((FragmentActivity) source.a()).getSupportFragmentManager().beginTransaction()
                            .add(fragment, "permission-request").commitNowAllowingStateLoss();
                    fragment.requestPermissions(f.toArray(new String[0]), 1);
                }
                return;
            }
        }
        if (c != null) {
            c.onResult(f);
        }
    }

    /** The system's answer: the permissions asked for and, for each, whether it was granted. */
    void answer(String[] permissions, int[] results) {
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        if (refused.isEmpty() && c != null) {
            c.onResult(f);
        } else if (!refused.isEmpty() && d != null) {
            d.onResult(refused);
        }
    }
}
