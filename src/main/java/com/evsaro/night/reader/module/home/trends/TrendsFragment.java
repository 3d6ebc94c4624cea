/*
 * Hosts the trends screen: a MagicIndicator tab strip bound to a ViewPager2 that holds
 * AttentionFragment at index 0 and RecommendFragment at index 1. initView creates both children
 * and the pager, and links the attention fragment back to this fragment through a
 * TrendsAttentionListener, which EmptyAttentionTransport uses to switch pages. initData reloads
 * each child that is already added, and runs again whenever this fragment is shown after being
 * hidden.
 */
package com.evsaro.night.reader.module.home.trends;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.FragmentTrendsBinding;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.sousou.night.reader.R;

import indicator.ViewPager2Helper;
import app.util.ScreenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.trends.TrendsPageChangeCallback;
import app.trends.TrendsTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendsFragment extends BaseFragment<NoViewModel, FragmentTrendsBinding> implements View.OnClickListener {
    public static final int START_PAGE = 0;
    public AttentionFragment attentionFragment;
    public RecommendFragment recommendFragment;
    public List<String> tabTitles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();

    public MagicIndicator indicator;
    public ViewPager2 viewPager;
    public CommonNavigator navigator;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_trends;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.magicIndicator.getLayoutParams();
        // Pushes the tab strip down by the status bar height so it sits below the status bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        binding.magicIndicator.setLayoutParams(layoutParams);
        binding.setClickListener(this);
        binding.setClickListener(this);
        indicator = binding.magicIndicator;
        viewPager = binding.viewPager;
        // Titles are added in the same order as the fragments below, attention first and recommend
        // second.
        tabTitles.add("关注");
        tabTitles.add("推荐");
        navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(false);
        TrendsTitleAdapter adapter = new TrendsTitleAdapter(this);
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);
        ViewPager2Helper.bind(indicator, viewPager);
        attentionFragment = new AttentionFragment();
        fragments.add(attentionFragment);
        // Only the attention fragment gets a listener; EmptyAttentionTransport needs it to reach
        // viewPager.
        attentionFragment.listener = new TrendsAttentionListener(this);
        recommendFragment = new RecommendFragment();
        fragments.add(recommendFragment);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setSaveEnabled(false);
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getActivity(), fragments);
        viewPager.setAdapter(basePagerAdapter);
        // A limit of 1 keeps the page next to the current one alive, so with two pages both
        // fragments stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new TrendsPageChangeCallback(this));
    }

    @Override
    public void initData() {
        // A child is reloaded only once it has been added to its host; a child not yet added is
        // skipped, because its loadTrends relies on fields its initView creates.
        if (attentionFragment != null && attentionFragment.isAdded()) {
            attentionFragment.loadTrends();
        }
        if (recommendFragment != null && recommendFragment.isAdded()) {
            recommendFragment.loadTrends();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both pages each time this fragment becomes visible again after being hidden.
        if (!hidden) {
            initData();
        }
    }


    @Override
    public void onClick(View v) {


    }
}
