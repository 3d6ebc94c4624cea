/*
 * Home tab fragment that loads no data; its only setup, done when the view is created, asks
 * ImmersionBar for dark status-bar text.
 */
package com.evsaro.night.reader.module.home.index;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.FragmentHomeBinding;
import com.sousou.night.reader.R;

import com.gyf.immersionbar.ImmersionBar;

public class HomeFragment extends BaseFragment<NoViewModel, FragmentHomeBinding> {


    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // 0.2f is the status-bar darkening that ImmersionBar applies on devices that cannot show
        // dark text, and none of these settings take effect until init runs.
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }
}
