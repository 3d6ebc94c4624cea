/*
 * Account security menu that opens the password change, account deletion and personalized
 * recommendation screens. The binding forwards clicks to onClick, which dispatches on the tapped
 * view's id.
 */
package com.evsaro.night.reader.module.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.router.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.ActivityAccountSecurityBinding;
import com.sousou.night.reader.R;

@Route(path = "/set/account/security")
public class AccountSecurityActivity extends BaseActivity<NoViewModel, ActivityAccountSecurityBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_account_safe));
        binding.setClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the three listed ids do anything; clicks on any other view fall through.
        switch (v.getId()) {
            //修改密码
            case R.id.cl_modify_pwd:
                RouteNavigator.navigate("/modify/pwd");
                break;
            //账号注销
            case R.id.cl_delete_account:
                // Deletion is opened through the router and this screen then finishes, so leaving
                // the deletion screen does not return here. The other two entries keep this screen
                // on the back stack.
                j.ARouter.getInstance().build("/delete/account").navigation();
                finish();
                break;
            case R.id.cl_recommend:
                // 个性化推荐设置
                startActivity(new Intent(this, PersonalRecommendActivity.class));
                break;
        }
    }
}
