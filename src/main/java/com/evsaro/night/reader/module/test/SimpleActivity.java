/*
 * Minimal activity on TestViewModel and the activity_test layout. initView shows the extra
 * action-bar area and sets an empty title, while initData and onClick do nothing, so the screen
 * only displays the layout.
 */
package com.evsaro.night.reader.module.test;

import android.os.Bundle;
import android.view.View;

import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityTestBinding;
import com.evsaro.night.reader.module.test.vm.TestViewModel;
import com.sousou.night.reader.R;

public class SimpleActivity extends BaseActivity<TestViewModel, ActivityTestBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle("");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
    }
}
