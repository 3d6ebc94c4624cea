/*
 * Hosts the subscription tab: a two-page ViewPager2 with the unfinished and finished subscription
 * lists under a MagicIndicator, plus header buttons that open search, the month-ticket rank and
 * the task center. initView builds the pager and observers, and initData requests the recommend
 * list and remaining sign count. Both onResume and onHiddenChanged refetch the sign count and
 * reload the selected page through refreshCurrentPage, which calls that child fragment's own
 * loading method directly.
 */
package com.evsaro.night.reader.module.home.subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentSubscribeBinding;
import com.evsaro.night.reader.entity.RemainSignCountEntity;
import com.evsaro.night.reader.entity.SubscribeRecommendListEntity;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.evsaro.night.reader.module.home.subscribe.vm.SubscribeViewModel;
import com.sousou.night.reader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.observer.DataObserver;

import indicator.ViewPager2Helper;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppPrefs;
import app.util.ScreenUtils;
import app.util.StatusBarPadding;

import widgets.IndicatorAdapter;
import widgets.PageChangeCallback;

public class SubscribeFragment extends BaseFragment<SubscribeViewModel, FragmentSubscribeBinding> implements View.OnClickListener {

    public static final int DEFAULT_TAB = 0;
    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public UnFinishedFragment unFinishedFragment;
    public FinishedFragment finishedFragment;
    public CommonNavigator navigator;
    public MagicIndicator indicator;
    public ViewPager2 viewPager;
    public List<SubscribeRecommendListEntity.SubscribeRecommend> recommendList;
    public boolean hasLoaded;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_subscribe;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        indicator = binding.magicIndicator;
        viewPager = binding.viewPager;

        // Pads the top by the status bar height so the content starts below it.
        binding.coordinatorLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()), 0, 0);

        binding.gifIcon.setBackgroundResource(R.drawable.ic_home_sign_anim);
        binding.gifMustListenRank.setBackgroundResource(R.drawable.ic_home_rank_guide_anim);

        // Titles are added in the same order as the fragments list: index 0 for the unfinished
        // page, index 1 for the finished one.
        titles.add("正在听");
        titles.add("已听完");
        navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(false);
        navigator.setAdapter(new IndicatorAdapter(this));
        indicator.setNavigator(navigator);
        ViewPager2Helper.bind(indicator, viewPager);
        unFinishedFragment = new UnFinishedFragment();
        fragments.add(unFinishedFragment);
        finishedFragment = new FinishedFragment();
        fragments.add(finishedFragment);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With state saving off, the pager does not restore its own selected page when recreated
        // and starts again at the first page.
        viewPager.setSaveEnabled(false);
        BasePagerAdapter adapter = new BasePagerAdapter(getActivity(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of one keeps the neighbouring page alive; with only two pages, both fragments
        // stay created while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
        viewModel.recommendList.observe(this, new DataObserver(this));
        viewModel.signCountData.observe(this, new Observer<RemainSignCountEntity.RemainSignCount>() {
            @Override
            public void onChanged(RemainSignCountEntity.RemainSignCount remainSignCount) {
                // A null count is ignored, so the label keeps its last text.
                if (remainSignCount != null) {
                    binding.tvUnsubscribe.setText(getString(R.string.text_subscribe_remain_sign_count, remainSignCount.getSurplus_sign()));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Runs once at data setup; later refreshes of the sign count come from onResume and
        // onHiddenChanged.
        viewModel.fetchRecommendList();
        viewModel.fetchRemainSignCount();
    }

    @Override
    public View addToolbar(LayoutInflater inflater, View content) {
        FrameLayout container = content.findViewById(R.id.action_bar_container);
        container.setVisibility(View.VISIBLE);
        // Inflated into the container without attaching, then added explicitly on the next line.
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_center_toolbar, container, false);
        container.addView(toolbarBinding.getRoot());
        StatusBarPadding.applyTopPadding(toolbarBinding.getRoot(), 0);
        return content;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment already has a root view, it is reused and the toolbar is not added
        // again. The subscribe layout is still inflated into content_container and attached on
        // every call.
        View contentView = getView();
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_base_content, container, false);
            addToolbar(inflater, contentView);
        }
        ViewGroup contentContainerLayout = contentView.findViewById(R.id.content_container);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_subscribe, contentContainerLayout, true);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_month_ticket) {
            ARouter.getInstance().build("/month/ticket/rank").navigation();
        } else if (view.getId() == R.id.search_tv) {
            ARouter.getInstance().build("/square/search").navigation();
        } else if (view.getId() == R.id.gif_sign_count_bg
                || view.getId() == R.id.tv_sign_title
                || view.getId() == R.id.tv_sign_count) {
            // The three sign-in views share one destination, the task center.
            ARouter.getInstance().build("/task/center").navigation(getActivity(), new AppPrefs(3));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Work runs only when the tab becomes visible again; hiding it triggers nothing.
        if (!hidden) {
            viewModel.fetchRemainSignCount();
            refreshCurrentPage();
            // The recommend list is refetched only when none is held yet, while the sign count and
            // current page are always refreshed.
            if (recommendList == null || recommendList.size() == 0) {
                viewModel.fetchRecommendList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while this fragment is hidden behind another tab, since isVisible is
        // false for a hidden fragment; onHiddenChanged covers the moment it is shown again.
        if (isAdded() && isVisible()) {
            viewModel.fetchRemainSignCount();
            refreshCurrentPage();
        }
    }

    public final void refreshCurrentPage() {
        // The null checks skip the reload when initView has not yet created the child fragments.
        // Index 0 maps to the unfinished list and index 1 to the finished one, matching the order
        // they were added to the pager.
        if (binding.viewPager.getCurrentItem() == 0 && unFinishedFragment != null) {
            unFinishedFragment.loadSubscribes();
            return;
        }
        if (binding.viewPager.getCurrentItem() == 1 && finishedFragment != null) {
            // FinishedFragment loads on its own only at its first resume, so later refreshes of
            // that page depend on this call.
            finishedFragment.loadData();
        }
    }
}
