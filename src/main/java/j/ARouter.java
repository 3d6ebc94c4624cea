package j;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.ILogger;

import g.d_2;

import l.f_2;

public final class ARouter {

    /**
     * Double-checked locking in getInstance needs this field to be volatile.
     */
    public static volatile ARouter instance;
    public static volatile boolean b;
    public static ILogger logger;

    public static ARouter getInstance() {
        // Throws until b is set true, even if an instance already exists.
        if (!b) {
            throw new h.b_2("ARouter::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (ARouter.class) {
                    if (instance == null) {
                        instance = new ARouter();
                    }
                }
            }
            return instance;
        }
    }

    public Postcard build(String path) {
        c_2.b();
        if (f_2.l(path)) {
            throw new h.a("ARouter::Parameter is invalid!", 0);
        }
        PathReplaceService pathReplaceService = getInstance().d(PathReplaceService.class);
        if (pathReplaceService != null) {
            // The replacement happens before validation, so the replaced path must also start with
            // '/'.
            path = pathReplaceService.forString(path);
        }
        if (f_2.l(path) || !path.startsWith("/")) {
            throw new h.a("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!",
                    0);
        }
        // 默认分组为路径中前两个 '/' 之间的部分
        String group;
        try {
            // For "/app/main", group is "app". For "/app" indexOf returns -1, substring throws,
            // and group becomes null.
            group = path.substring(1, path.indexOf("/", 1));
            if (f_2.l(group)) {
                throw new h.a("ARouter::Extract the default group failed! There's nothing between 2 '/'!", 0);
            }
        } catch (Exception e) {
            c_2.a.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
            group = null;
        }
        // A null group from the catch block ends here with an exception.
        if (f_2.l(path) || f_2.l(group)) {
            throw new h.a("ARouter::Parameter is invalid!", 0);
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
        c_2 router = c_2.b();
        PretreatmentService pretreatmentService = getInstance().d(PretreatmentService.class);
        // When pretreatment returns false, navigation stops and null is returned.
        if (pretreatmentService == null || pretreatmentService.onPretreatment(context, postcard)) {
            postcard.setContext(context == null ? c_2.f : context);
            try {
                d_2.c(postcard);
            } catch (h.c_2 ex) {
                c_2.a.warning("ARouter::", ex.getMessage());
                // When a callback is given, it takes the lost event and DegradeService is not
                // consulted.
                if (callback != null) {
                    callback.onLost(postcard);
                    return null;
                }
                DegradeService degradeService = getInstance().d(DegradeService.class);
                if (degradeService != null) {
                    degradeService.onLost(context, postcard);
                }
                return null;
            }
            if (callback != null) {
                callback.onFound(postcard);
            }
            // A green-channel postcard skips the interceptors and returns the router's result
            // directly.
            if (postcard.isGreenChannel()) {
                return router.a(postcard, requestCode, callback);
            }
            // The interceptor path always returns null here. Any result goes through b_2.
            c_2.g.doInterceptions(postcard, new b_2(router, requestCode, callback, postcard));
        }
        return null;
    }

    /**
     * 按接口类的完整类名（找不到时按简单类名）查找服务（提供者）
     * @param service 此服务已实现的接口类
     * @param <T> 类
     * @return 服务（提供者），找不到时返回 null
     */
    public <T> T d(Class<? extends T> service) {
        c_2.b();
        // The full class name is tried first, then the simple name. Any h.c_2 raised during the
        // lookup yields null.
        try {
            Postcard postcard = d_2.b(service.getName());
            if (postcard == null) {
                postcard = d_2.b(service.getSimpleName());
            }
            if (postcard != null) {
                postcard.setContext(c_2.f);
                d_2.c(postcard);
                return (T) postcard.getProvider();
            }
        } catch (h.c_2 ex) {
            c_2.a.warning("ARouter::", ex.getMessage());
        }
        return null;
    }
}
