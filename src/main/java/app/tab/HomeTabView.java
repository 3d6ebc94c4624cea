/*
 * Builds one navigation tab from a TabInfo holding a TabConfig. The constructor inflates the item
 * layout and fills it: the "/home/page/play" route shows only the play image, and other routes
 * show the title and icon. The fragment is created lazily through ARouter from the config's url
 * and cached in a field. getTag derives a tag from that fragment's class, and order and login come
 * straight from the config.
 */
package app.tab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.widget.home_tab.tab_view.MenuImageView;
import com.sousou.night.reader.R;

import viewhelper.ViewFinder;

/**
 * TabView的宿主实体定义为：TabInfo
 */
public class HomeTabView implements TabView {

    public Fragment fragment;

    public View tabView;

    public TabInfo<TabConfig> info;


    public HomeTabView(Context context, TabInfo<TabConfig> info) {
        this.info = info;
        //初始化TabContent布局
        tabView = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_item, null);
        setTabItemView();
    }

    private void setTabItemView() {
        // Calling equals on the literal keeps a null url out of a NullPointerException, and such a
        // tab takes the normal branch.
        if ("/home/page/play".equals(info.content.url)) {
            //播放特殊处理
            ViewFinder.of(tabView).findTextView(R.id.tab_text).setVisibility(View.GONE);
            ViewFinder.of(tabView).findView(R.id.tab_icon).setVisibility(View.GONE);
            ViewFinder.of(tabView).findView(R.id.iv_play).setVisibility(View.VISIBLE);
        } else {
            ViewFinder.of(tabView).findTextView(R.id.tab_text).setVisibility(View.VISIBLE);
            ViewFinder finder = ViewFinder.of(tabView);
            String title = this.info.content.title;
            TextView titleView = (TextView) finder.findView(R.id.tab_text);
            // Only the title view is null-checked; the other lookups assume the layout contains
            // their ids.
            if (titleView != null) {
                titleView.setText(title);
            }
            ViewFinder.of(tabView).findView(R.id.iv_play).setVisibility(View.GONE);

            MenuImageView menuImageView = (MenuImageView) ViewFinder.of(tabView).findView(R.id.tab_icon);
            menuImageView.setVisibility(View.VISIBLE);
            // 未配置网络图标地址
            String iconUrl = null;
            String iconSelectUrl = null;
            // Both urls are null locals, so this test is false and the icon always comes from
            // iconRes.
            if (!TextUtils.isEmpty(iconUrl)
                && !TextUtils.isEmpty(iconSelectUrl)) {
                menuImageView.iconUrl = iconUrl;
                menuImageView.selectedIconUrl = iconSelectUrl;
                menuImageView.loadIcon();
            } else {
                menuImageView.setImageResource(this.info.content.iconRes);
            }
        }
        
    }

    @Override
    public void setRemindDotVisible(boolean flag) {
        View dot = ViewFinder.of(tabView).findView(R.id.tab_remind_dot);
        if (dot != null) {
            // GONE, unlike INVISIBLE, also frees the dot's space.
            dot.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getOrder() {
        return info.content.order;
    }

    @Override
    public int getNeedLogin() {
        return info.content.needLogin;
    }

    @Override
    public View getTabView() {
        return tabView;
    }

    @Override
    public Fragment getFragment() {
        // The fragment is built once, through its tab's route, and reused, with its TabConfig
        // stored under "MenuTabInfo"; a tab without a route has none.
        if (fragment == null) {
            fragment = (Fragment) ARouter.getInstance().build(info.content.url).navigation();
            if (fragment != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("MenuTabInfo", info.content);
                fragment.setArguments(bundle);
            }
        }
        return fragment;
    }

    /**
     * Returns null after logging when instantiation throws.
     */
    private Fragment newFragment(Class<? extends Fragment> clazz) {
        Fragment fragment = null;
        try {
            fragment = clazz.newInstance();
            Log.e("newFragment", "fragment:" + fragment);
        } catch (InstantiationException e) {
            Log.e("newFragment", e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("newFragment", e.getMessage());
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * 这个TAG用来辨别FRAGMENT
     */
    @Override
    public String getTag() {
        // Asking for the tag may create the fragment through ARouter; with no fragment the tag is
        // an empty string.
        if (getFragment() == null) {
            return "";
        }
        Class clazz = getFragment().getClass();
        String tag = FragmentTagRegistry.fragmentTags.get(clazz);
        // Unregistered classes (null) and empty entries both fall back to the class name;
        // HomeFragment yields "URL/home".
        if (TextUtils.isEmpty(tag)) {
            tag = clazz.getName();
        }
        return tag;
    }
}
