/*
 * Hosts two tabs, listen history and visit history, each a fragment in a ViewPager2 that
 * ViewPager2Helper keeps in step with the MagicIndicator tab strip. The clean icon opens the
 * delete screen with type "1" or "2" for the visible page. On every resume after the first, the
 * visible fragment is reset to page 0 and reloaded, so the changes made there appear on return.
 */
package com.evsaro.night.reader.module.home.mine.history;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.ActivityListenHistoryBinding;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.evsaro.night.reader.module.home.mine.vm.ListenHistoryModel;
import com.sousou.night.reader.R;

import indicator.ViewPager2Helper;

import historyui.HistoryPageChangeCallback;
import historyui.TabNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppPrefs;

/**
 * description:听书记录
 */
@Route(path = "/listen/history")
public class ListenHistoryActivity extends BaseActivity<ListenHistoryModel, ActivityListenHistoryBinding> implements View.OnClickListener {
    public CommonNavigator tabLayout;

    /**
     * In both lists, index 0 is listen history and index 1 is visit history, matching the
     * page-to-type mapping in onClick.
     */
    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public ListenHistoryFragment listenFragment;
    public VisitHistoryFragment visitFragment;
    /**
     * Stays false until the first onResume, so the initial resume triggers no reload; each
     * fragment loads itself on its own first resume.
     */
    public boolean resumed;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_listen_history;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        setTitle(getString(R.string.text_history));

        titles.add(getString(R.string.text_listen_history));
        titles.add(getString(R.string.text_visit_history));

        tabLayout = new CommonNavigator(this);
        tabLayout.setAdjustMode(false);
        tabLayout.setAdapter(new TabNavigatorAdapter(this));
        binding.magicIndicator.setNavigator(tabLayout);
        //相互绑定
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager);
        listenFragment = new ListenHistoryFragment();
        fragments.add(listenFragment);
        visitFragment = new VisitHistoryFragment();
        fragments.add(visitFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Turns off the pager's own view-state saving, so the pager does not restore its state
        // after the activity is recreated.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(basePagerAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments stay
        // created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new HistoryPageChangeCallback(this));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clean_iv) {
            String type = "1";
            // Page 0 maps to type "1" (listen), and any other page maps to "2" (visit).
            if (binding.viewPager.getCurrentItem() == 0) {
                type = "1";
            } else {
                type = "2";
            }
            // The AppPrefs instance is passed as the ARouter navigation callback for this route.
            ARouter.getInstance().build("/mine/delete/history")
                    .withString("type", type)
                    .navigation(this, new AppPrefs(3));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
        } else {
            // Only the visible fragment has its pageIndex reset to 0 and its first page requested
            // again; the other fragment is left as it is.
            if (binding.viewPager.getCurrentItem() == 0) {
                if (listenFragment != null) {
                    listenFragment.pageIndex = 0;
                    listenFragment.loadPage();
                }
            } else {
                if (visitFragment != null) {
                    visitFragment.pageIndex = 0;
                    visitFragment.loadPage();
                }
            }
        }
    }
}
