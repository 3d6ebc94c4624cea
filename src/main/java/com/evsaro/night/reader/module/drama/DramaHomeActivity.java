/*
 * Hosts DramaHomeFragment, created with true, in fragment_container and shows no action bar
 * extras. The layout binding gets this activity as its click listener, so bound views deliver
 * their clicks to onClick.
 */
package com.evsaro.night.reader.module.drama;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.databinding.ActivityDramaHomeBinding;
import com.evsaro.night.reader.module.test.vm.TestViewModel;

@Route(path = "/drama/home")
public class DramaHomeActivity extends BaseActivity<TestViewModel, ActivityDramaHomeBinding> implements View.OnClickListener{

    @Override
    public int getContentLayout() {
        return R.layout.activity_drama_home;
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClickListener(this);
        // Uses replace, so recreating the activity puts in a fresh fragment instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, DramaHomeFragment.newInstance(true)).commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
    }

}
