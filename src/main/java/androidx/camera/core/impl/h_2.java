package androidx.camera.core.impl;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the screen registered under a route path, with no extras.
 */
public class h_2 {

    public static void a(String path) {
        ARouter.getInstance().build(path).navigation();
    }
}
