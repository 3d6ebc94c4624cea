/*
 * Supplies the refresh library's default footer: each createRefreshFooter call builds a new
 * ClassicsFooter on the given context and ignores the layout, so the stateless INSTANCE can be
 * shared.
 */
package ui.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;

import app.layout.BackHandler;
import app.layout.LayoutHost;

/**
 * Default refresh footer creator: every refresh layout gets a ClassicsFooter.
 */
public final class ClassicsFooterCreator implements DefaultRefreshFooterCreator {
    public static final ClassicsFooterCreator INSTANCE = new ClassicsFooterCreator();

    @Override
    public BackHandler createRefreshFooter(Context context, LayoutHost layout) {
        return new ClassicsFooter(context);
    }
}
