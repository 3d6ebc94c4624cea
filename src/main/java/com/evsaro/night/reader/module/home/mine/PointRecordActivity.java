/*
 * Hosts two PointRecordFragment pages, sign-in details and points flow, in a ViewPager2 linked to
 * a MagicIndicator tab strip. initView builds the tabs and creates each fragment with a "type"
 * argument of "1" or "2". It can also open the page chosen by the injected pointType. initData
 * asks the view model for integral info, and its LiveData is observed by a DataObserver. The
 * fragments cast their host to this class and call the same loadIntegralInfo when they need that
 * info.
 */
package com.evsaro.night.reader.module.home.mine;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.ActivityPointDetailBinding;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.evsaro.night.reader.module.home.mine.vm.PointRecordViewModel;
import com.sousou.night.reader.R;

import app.mine.listener.PointRecordPageListener;
import app.mine.listener.PointRecordPagerAdapter;
import app.observer.DataObserver;

import indicator.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 积分
 */
@Route(path = "/point/record")
public class PointRecordActivity extends BaseActivity<PointRecordViewModel, ActivityPointDetailBinding> implements View.OnClickListener{

    public static final int defaultValue = 0;

    /**
     * Injected from the "type" intent extra. The default of 0 leaves the pager on its first page.
     */
    @Autowired
    public int pointType;

    public PointRecordFragment signFragment,pointFragment;
    public MagicIndicator indicator;
    public CommonNavigator tabNavigator;
    public List<String> titles = new ArrayList<>();
    public ViewPager2 viewPager;
    public List<BaseFragment> fragments = new ArrayList<>();


    @Override
    public int getContentLayout() {
        return R.layout.activity_point_detail;
    }

    @Override
    public void initData() {
        viewModel.loadIntegralInfo();
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClickListener(this);
        indicator = binding.magicIndicator;
        viewPager = binding.viewPager;
        View topView = binding.topView;
        // 顶部占位高度与状态栏一致
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(this);
        topView.setLayoutParams(params);

        // Titles are added in the same order as the fragments below: sign-in details first, then
        // points details.
        titles.add("打卡明细");
        titles.add("积分明细");

        tabNavigator = new CommonNavigator(this);
        tabNavigator.setAdjustMode(false);

        PointRecordPagerAdapter poRecordPagerAdapter = new PointRecordPagerAdapter(this);
        tabNavigator.setAdapter(poRecordPagerAdapter);

        indicator.setNavigator(tabNavigator);
        ViewPager2Helper.bind(indicator, viewPager);


        //1:签到明细，2:积分流水
        signFragment = new PointRecordFragment();
        // The fragment reads this "type" string in initView to choose its header and the record
        // list it requests.
        Bundle bundle = new Bundle();
        bundle.putString("type","1");
        signFragment.setArguments(bundle);
        fragments.add(signFragment);

        pointFragment = new PointRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type","2");
        pointFragment.setArguments(bundle2);
        fragments.add(pointFragment);




        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With state saving off, the pager does not restore a saved page after recreation and
        // starts from its adapter's initial state.
        viewPager.setSaveEnabled(false);
        BasePagerAdapter adapter = new BasePagerAdapter(this,fragments);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 lets the second page be created alongside the visible
        // one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new PointRecordPageListener(this));

        // pointType is used directly as the page index, so 1 opens the second page and 0 keeps the
        // first.
        if(pointType != 0){
            viewPager.setCurrentItem(pointType);
        }


        viewModel.integralInfo.observe(this, new DataObserver(this));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.action_back){
            finish();
        }


    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
