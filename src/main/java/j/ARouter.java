/*
 * Wraps the library router behind a singleton: getInstance fetches the library router once and
 * copies its logger, build turns a path into a Postcard with a default group, d looks up a
 * provider service, and navigation forwards to the library router. build and d call getInstance
 * first, so the static logger is set before either of them logs. build asks d for a
 * PathReplaceService and, if one is found, rewrites the path with it before validating.
 */
package j;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.utils.TextUtils;

public final class ARouter {

    public static volatile ARouter instance;
    /**
     * Set after the first getInstance has fetched the library router and copied its logger.
     */
    public static volatile boolean b;
    /**
     * Shared by build and d for warnings; it is null until getInstance has run.
     */
    public static ILogger logger;

    public static ARouter getInstance() {
        // The real router throws InitException until it is started; b and logger follow it.
        if (!b) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance();
            logger = com.alibaba.android.arouter.launcher.ARouter.logger;
            b = true;
        }
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    public Postcard build(String path) {
        getInstance();
        if (TextUtils.isEmpty(path)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        // The replacement service may rewrite the path, so the path is checked again afterwards.
        PathReplaceService pathReplaceService = getInstance().d(PathReplaceService.class);
        if (pathReplaceService != null) {
            path = pathReplaceService.forString(path);
        }
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        // 默认分组为路径中前两个 '/' 之间的部分
        String group;
        try {
            // For "/user/profile", indexOf("/", 1) is 5, so the group is "user". A path with no
            // second '/' makes indexOf return -1, and substring throws. That exception, and the
            // HandlerException for "//x", are caught here, logged, and the group is left null.
            group = path.substring(1, path.indexOf("/", 1));
            if (TextUtils.isEmpty(group)) {
                throw new HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
            }
        } catch (Exception e) {
            logger.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
            group = null;
        }
        // A null group from the catch block ends up here, so every failed extraction surfaces as
        // "Parameter is invalid" rather than the more specific message.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(group)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path, group);
    }


    /**
     * 执行导航
     * @param context   导航插入中的上下文（或活动）
     * @param postcard  路由元信息
     * @param requestCode 来自启动活动的标志
     * @param callback  导航回调
     * @return Object
     */
    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        // This passes the postcard unchanged to the library router, which performs the route
        // completion and the interceptors.
        return com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(context, postcard, requestCode, callback);
    }

    /**
     * 按接口类的完整类名（找不到时按简单类名）查找服务（提供者）
     * @param service 此服务已实现的接口类
     * @param <T> 类
     * @return 服务（提供者），找不到时返回 null
     */
    public <T> T d(Class<? extends T> service) {
        getInstance();
        // The full class name is tried first, then the simple name. Any NoRouteFoundException
        // raised during the lookup yields null.
        try {
            Postcard postcard = LogisticsCenter.buildProvider(service.getName());
            if (postcard == null) {
                postcard = LogisticsCenter.buildProvider(service.getSimpleName());
            }
            if (postcard != null) {
                LogisticsCenter.completion(postcard);
                // The cast is unchecked, and the provider's type is whatever the route table
                // registered under that name.
                return (T) postcard.getProvider();
            }
        } catch (NoRouteFoundException ex) {
            logger.warning("ARouter::", ex.getMessage());
        }
        return null;
    }
}
