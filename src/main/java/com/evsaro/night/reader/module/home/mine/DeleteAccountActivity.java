/*
 * Lets the signed-in user delete their account. A tap on the delete button opens a centred
 * confirmation popup. Confirming it sends the delete request through ApiService on an IO thread
 * and hands the result to DeleteAccountConsumer or DeleteAccountErrorConsumer, both given the view
 * model, with the subscription registered through addDisposable. The screen watches the view
 * model's accountDeleted value. When that value turns true, the activity blanks the stored token,
 * shows a success toast, posts a LogoutEvent and closes.
 */
package com.evsaro.night.reader.module.home.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.mine.rx.DeleteAccountConsumer;
import app.mine.rx.DeleteAccountErrorConsumer;
import app.util.AppPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityAccountDeleteBinding;
import com.evsaro.night.reader.event.LogoutEvent;
import com.evsaro.night.reader.module.home.mine.vm.DeleteAccountViewModel;
import com.evsaro.night.reader.popup.SystemMessageCommonPopup;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import toast.ToastUtil;

import user.UserManager;

@Route(path = "/delete/account")
public class DeleteAccountActivity extends BaseActivity<DeleteAccountViewModel, ActivityAccountDeleteBinding>
        implements View.OnClickListener {
    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClickListener(this);
        setTitle("账号注销");

        ((ActivityAccountDeleteBinding)binding).tvCancel.setText(getString(R.string.text_delete_account_hint, getString(R.string.app_name)));

        // Only a non-null true value ends the session; null or false leaves the screen as it is.
        viewModel.accountDeleted.observe(this, deleted -> {
            if(deleted != null && deleted) {
                // Both the in-memory token on UserManager and the copy kept in AppPrefs are
                // blanked before the LogoutEvent is posted, so the two copies agree when listeners
                // react to it.
                UserManager.getInstance().token = "";
                AppPrefs.getInstance().put("token", "");

                ToastUtil.show(getString(R.string.text_delete_account_success));
                EventBusHelper.getDefault().post(new LogoutEvent());
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_account_tv:
                SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
                popup.messageText.setText("确认注销后，当前账号内所有数据将清除，是否继续注销账号？");
                popup.cancelText.setText("放弃");
                popup.confirmText.setText("确认");

                // The request is built only when confirm is tapped, so opening and then cancelling
                // the popup sends nothing. The popup is dismissed right after subscribing, before
                // any response arrives.
                View.OnClickListener confirmOnclickListener = v1 -> {
                    DeleteAccountViewModel deleteAccountViewModel = viewModel;
                    deleteAccountViewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                            .create(ApiService.class).deleteAccount().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteAccountConsumer(deleteAccountViewModel),
                                    new DeleteAccountErrorConsumer(deleteAccountViewModel)));
                    popup.dismiss();
                };
                popup.getContentView().findViewById(R.id.popup_confirm).setOnClickListener(confirmOnclickListener);

                // Cancel only dismisses the popup and changes nothing else.
                View.OnClickListener cancelOnclickListener = v1 -> popup.dismiss();
                popup.getContentView().findViewById(R.id.popup_cancel).setOnClickListener(cancelOnclickListener);
                popup.setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_account_delete;
    }
}
