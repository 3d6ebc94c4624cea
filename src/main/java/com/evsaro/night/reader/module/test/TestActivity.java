/*
 * Test screen reached through the ARouter path /fun/test, using the same activity_test layout and
 * TestViewModel as SimpleActivity. initView sets the title and binds this activity as both click
 * listener and lifecycle owner. initData then requests external-storage write permission if it is
 * denied. A tv_login click is matched but does nothing.
 */
package com.evsaro.night.reader.module.test;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import app.util.PermissionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityTestBinding;
import com.evsaro.night.reader.module.test.vm.TestViewModel;
import com.sousou.night.reader.R;

import app.wallet.ListCallback;

@Route(path = "/fun/test")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_test));
        binding.setClickListener(this);
        // A lifecycle owner lets the binding observe LiveData used in layout expressions.
        binding.setLifecycleOwner(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
        // The request is made only while the permission is denied; ListCallback, built with this
        // activity, receives the result.
        if (PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.request(this, new ListCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                break;

        }

    }
}
