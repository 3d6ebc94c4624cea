package app;

import android.app.Application;

import androidx.camera.core.p_2;
import androidx.camera.core.q_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import ui.refresh.RefreshFooterConfig;

public class ReaderApplication extends Application {

    public static List<String> urls = new ArrayList<>();
    /**
     * Set in onCreate, so it is null before the application is created.
     */
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once resources are available, before any refresh footer is created.
        RefreshFooterConfig.defaultNoMoreText = getString(R.string.there_is_nomore_data);

        // 设置默认的 SmartRefresh Header Creator
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(q_2.c);
        // 设置默认的 SmartRefresh Footer Creator
        SmartRefreshLayout.setDefaultRefreshFooterCreator(p_2.c);
    }

}
