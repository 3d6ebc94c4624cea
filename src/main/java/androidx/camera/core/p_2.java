package androidx.camera.core;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;

import app.layout.BackHandler;
import app.layout.LayoutHost;
import ui.refresh.ClassicsFooter;

/**
 * Default refresh footer creator: every refresh layout gets a ClassicsFooter.
 */
public final class p_2 implements DefaultRefreshFooterCreator {
    public static final p_2 c = new p_2();

    @Override
    public BackHandler createRefreshFooter(Context context, LayoutHost layout) {
        return new ClassicsFooter(context);
    }
}
