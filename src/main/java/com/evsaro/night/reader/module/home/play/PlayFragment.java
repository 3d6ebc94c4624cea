/*
 * A fragment with no view model and an empty data step; it inflates the home layout and, when its
 * view is set up, switches the status bar to dark text.
 */
package com.evsaro.night.reader.module.home.play;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.FragmentHomeBinding;
import com.sousou.night.reader.R;

import com.gyf.immersionbar.ImmersionBar;

public class PlayFragment extends BaseFragment<NoViewModel, FragmentHomeBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar styler = ImmersionBar.with(this);
        // Applies dark status bar text. The change only takes effect when init() is called below.
        styler.statusBarDarkFont(true, 0.2f);
        styler.init();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }
}
