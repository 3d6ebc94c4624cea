package app.tab;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "home": the fragments of the five home tabs. arouter-compiler 1.5.2 takes @Route only
 * on framework and support-library fragments, not on androidx ones, so this table is written here
 * and added by RouteRegistry. A tab whose fragment is not in the build has no route, and the main
 * screen leaves that tab out.
 */
public class TabRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/home/page/subscribe", "com.evsaro.night.reader.module.home.subscribe.SubscribeFragment");
        put(atlas, "/home/page/square", "com.evsaro.night.reader.module.home.square.SquareFragment");
        put(atlas, "/home/page/play", "com.evsaro.night.reader.module.home.play.PlayFragment");
        put(atlas, "/home/page/trends", "com.evsaro.night.reader.module.home.trends.TrendsFragment");
        put(atlas, "/home/page/mine", "com.evsaro.night.reader.module.home.mine.MineFragment");
    }

    private static void put(Map<String, RouteMeta> atlas, String path, String fragment) {
        try {
            atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, Class.forName(fragment), path, "home", null, -1, Integer.MIN_VALUE));
        } catch (ClassNotFoundException e) {
            // Not in the build yet.
        }
    }
}
