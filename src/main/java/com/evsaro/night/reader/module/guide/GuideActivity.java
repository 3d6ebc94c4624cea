/*
 * Shows a two-page horizontal intro pager: initView builds two GuideFragment pages with "pos"
 * arguments 0 and 1 and hands them to BasePagerAdapter for guidePager, and each page picks its
 * look from that argument.
 */
package com.evsaro.night.reader.module.guide;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.ActivityGuideBinding;
import com.evsaro.night.reader.module.detail.adapter.BasePagerAdapter;
import com.evsaro.night.reader.module.test.vm.TestViewModel;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/guide/intro")
public class GuideActivity extends BaseActivity<TestViewModel, ActivityGuideBinding> implements View.OnClickListener {

    /**
     * Pages in display order; initView appends to this list, so index 0 is the first page shown.
     */
    public List<BaseFragment> fragments=new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        GuideFragment firstFragment=new GuideFragment();
        Bundle bundle=new Bundle();
        // 0 equals GuideFragment.DEFAULT_POS, so this page gets the first background and no enter
        // view.
        bundle.putInt("pos",0);
        firstFragment.setArguments(bundle);
        fragments.add(firstFragment);
        GuideFragment secondFragment=new GuideFragment();
        Bundle secondBundle=new Bundle();
        // Any value other than 0 gives the second background plus the visible enter view.
        secondBundle.putInt("pos",1);
        secondFragment.setArguments(secondBundle);
        fragments.add(secondFragment);
        binding.guidePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Stops the pager saving its own instance state, so recreation does not restore it from
        // there.
        binding.guidePager.setSaveEnabled(false);
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.guidePager.setAdapter(adapter);
        // With two pages, a limit of one keeps the neighbouring page created, so both stay alive.
        binding.guidePager.setOffscreenPageLimit(1);
        binding.guidePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                                      @Override
                                                      public void onPageSelected(int pos) {
                                                      }
                                                  }
        );
    }

    @Override
    public void onClick(View v) {

    }
}
