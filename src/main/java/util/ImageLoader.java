package util;

import app.tab.TabConfig;
import app.tab.TabInfo;

/**
 * Wraps a home tab's config in the TabInfo a HomeTabView is built from.
 */
public class ImageLoader {

    public static TabInfo<TabConfig> toTabConfig(TabConfig config) {
        return new TabInfo<>(config, null, config.url);
    }
}
