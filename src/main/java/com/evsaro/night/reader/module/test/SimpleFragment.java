/*
 * Bare fragment that inflates fragment_book_detail with no view model and hides the toolbar in
 * initView. It records whether it has been resumed, and its click and data hooks are empty.
 */
package com.evsaro.night.reader.module.test;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.FragmentBookDetailBinding;
import com.sousou.night.reader.R;

public class SimpleFragment extends BaseFragment<NoViewModel, FragmentBookDetailBinding> implements View.OnClickListener {
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
    }

    /**
     * Turns true on the first onResume and stays true through every later resume, since nothing in
     * this class resets it.
     */
    public boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_book_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
