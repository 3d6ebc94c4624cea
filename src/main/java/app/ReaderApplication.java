/*
 * Application subclass that, at process start, stores itself in a static field, copies the
 * no-more-data footer text from string resources into the refresh footer config, and registers the
 * default header and footer creators used by every SmartRefreshLayout.
 */
package app;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import ui.refresh.BounceHeaderCreator;
import ui.refresh.ClassicsFooterCreator;
import ui.refresh.RefreshFooterConfig;

public class ReaderApplication extends Application {

    public static List<String> urls = new ArrayList<>();
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read here because string resources need a live context, and the footer config holds a
        // plain static value.
        RefreshFooterConfig.defaultNoMoreText = getString(R.string.there_is_nomore_data);

        // 设置默认的 SmartRefresh Header Creator
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(BounceHeaderCreator.INSTANCE);
        // 设置默认的 SmartRefresh Footer Creator
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator.INSTANCE);
    }

}
