/*
 * Screen reached through the "/trend/home" route that only hosts TrendsFragment: initView hides
 * the extra action bar and places a new fragment into fragment_container. The view model, data
 * loading and click handling carry no logic here.
 */
package com.evsaro.night.reader.module.home.trends;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.databinding.ActivityTrendHomeBinding;
import com.evsaro.night.reader.module.test.vm.TestViewModel;

@Route(path = "/trend/home")
public class TrendsActivity extends BaseActivity<TestViewModel, ActivityTrendHomeBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_trend_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        // Uses replace, not add, so whatever fragment already sits in the container is swapped for
        // the new one each time initView runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TrendsFragment()).commit();
    }

    @Override
    public void onClick(View v) {
    }
}
