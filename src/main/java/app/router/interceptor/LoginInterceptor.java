/*
 * Router interceptor that gates navigation on login state. A logged-in user passes through to
 * every path. A logged-out user passes only for the listed paths, and any other path is
 * interrupted with a null throwable.
 */
package app.router.interceptor;

import user.UserManager;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Objects;

@Interceptor(name = "登录拦截器", priority = 1)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String activityName = postcard.getPath();
        if (UserManager.getInstance().isLoggedIn()) {
            callback.onContinue(postcard);
        } else {
            // Fails here with NullPointerException when a logged-out navigation has no path.
            // Logged-in navigation never reaches this check.
            Objects.requireNonNull(activityName);
            // Pages that may be opened without being logged in
            switch (activityName) {
                // Matching is exact string equality on the whole path. For example, "/book/detail"
                // passes while "/book/detail/x" or "/Book/detail" falls to the default branch.
                case "/fun/test":
                case "/month/ticket/rank":
                case "/comment/book/detail":
                case "/playlist/recommend/book":
                case "/trends/author/all/book":
                case "/history/ticket/rank":
                case "/network/check":
                case "/web/view":
                case "/find/pwd":
                case "/book/comment/list":
                case "/square/search":
                case "/app/guide/intro":
                case "/set/settings":
                case "/square/relax":
                case "/play/detail":
                case "/square/rank/detail":
                case "/bind/phone":
                case "/square/search/result":
                case "/mine/play/settings":
                case "/book/detail":
                case "/login/login":
                case "/mine/play/strategy":
                    // All listed cases fall through to this one continue, so adding a page only
                    // needs a new case label above it.
                    callback.onContinue(postcard);
                    break;

                default:
                    // Interrupting with null stops the navigation without passing any exception
                    // describing the reason to the caller.
                    callback.onInterrupt(null);
                    break;
            }
        }
    }

    /**
     * Left empty because the interceptor keeps no state and reads login status fresh on each
     * navigation.
     */
    @Override
    public void init(Context context) {

    }

}
