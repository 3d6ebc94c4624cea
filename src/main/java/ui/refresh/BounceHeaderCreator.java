/*
 * Supplies the refresh library's default header: each createRefreshHeader call builds a new
 * BounceHeader on the given context and ignores the layout, so the stateless INSTANCE can be
 * shared.
 */
package ui.refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;

import app.layout.ActivityCallback;
import app.layout.LayoutHost;

/**
 * Default refresh header creator: every refresh layout gets a BounceHeader.
 */
public final class BounceHeaderCreator implements DefaultRefreshHeaderCreator {
    public static final BounceHeaderCreator INSTANCE = new BounceHeaderCreator();

    @Override
    public ActivityCallback createRefreshHeader(Context context, LayoutHost layout) {
        return new BounceHeader(context);
    }
}
