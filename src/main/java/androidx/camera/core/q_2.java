package androidx.camera.core;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;

import app.layout.ActivityCallback;
import app.layout.LayoutHost;
import ui.refresh.BounceHeader;

/**
 * Default refresh header creator: every refresh layout gets a BounceHeader.
 */
public final class q_2 implements DefaultRefreshHeaderCreator {
    public static final q_2 c = new q_2();

    @Override
    public ActivityCallback createRefreshHeader(Context context, LayoutHost layout) {
        return new BounceHeader(context);
    }
}
