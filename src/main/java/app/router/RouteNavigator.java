package app.router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the screen registered under a route path, with no extras.
 */
public class RouteNavigator {

    public static void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }
}
