package app.tab;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A home tab with lazy fragment creation and a sort order.
 */
public interface TabView {

    View getTabView();

    Fragment getFragment();

    String getTag();

    void setRemindDotVisible(boolean flag);

    /**
     * 注意：该Order 和 TabInfo 里面的 TabConfig 的order 一样
     */
    int getOrder();

    int getNeedLogin();
}
