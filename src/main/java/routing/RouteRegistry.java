package routing;

import android.app.Application;

import app.tab.TabRoutes;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * Starts the router with every route, interceptor and provider table. ARouter finds its tables by
 * scanning the APK's dex files, which a JVM host has none of, so each table is handed to
 * LogisticsCenter's private register, as ARouter's build plugin does, before ARouter.init looks up
 * the interceptor service.
 */
public class RouteRegistry {

    /**
     * arouter-api's own tables, then the ones arouter-compiler writes for module "app".
     */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app"};

    public static void init(Application application) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                try {
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    // Not generated: the app has no route, interceptor or provider of that kind.
                    continue;
                }
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter::Registering the route tables failed", e);
        }
        ARouter.init(application);
        ARouter.getInstance().addRouteGroup(new TabRoutes());
    }
}
