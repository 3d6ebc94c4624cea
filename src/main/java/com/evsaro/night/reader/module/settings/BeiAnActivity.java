/*
 * Shows the app's filing information fetched from a fixed server, and lets the user open the
 * filing link in a browser after confirming. initData starts the request. A reply with code 1
 * fills the description and number views and stores the link in filingsUrl, which the click
 * handler reads. Tapping the content view does nothing until that link is set; after that it shows
 * a centered confirm popup whose confirm button opens the link through an ACTION_VIEW intent and
 * dismisses the popup.
 */
package com.evsaro.night.reader.module.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.http.ServiceFactory;
import toast.ToastUtil;
import com.evsaro.night.reader.databinding.ActivityBeianBinding;
import com.evsaro.night.reader.entity.BeiAnEntity;
import com.evsaro.night.reader.popup.SystemMessageCommonPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/about/beian")
public class BeiAnActivity extends BaseActivity<NoViewModel, ActivityBeianBinding> implements View.OnClickListener {

    private final static String TAG = "BeiAnActivity";
    /**
     * Stays null until a successful response arrives; onClick checks it with TextUtils.isEmpty
     * before offering to open it.
     */
    private String filingsUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_beian;
    }

    @Override
    public void initData() {
        loadBeianInfo();
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle("备案信息");
        binding.setClick(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_content) {
            if (!TextUtils.isEmpty(filingsUrl)) {
                SystemMessageCommonPopup messageCommonPopup = new SystemMessageCommonPopup(this);
                messageCommonPopup.messageText.setText("即将离开" + getResources().getString(R.string.app_name) + ",在浏览器打开");
                messageCommonPopup.confirmText.setText("允许");
                messageCommonPopup.cancelText.setText("取消");
                // The listener captures this popup instance so onConfirmOpenUrl can dismiss it
                // after opening the link.
                messageCommonPopup.confirmText.setOnClickListener(view -> onConfirmOpenUrl(messageCommonPopup, view));
                messageCommonPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        }
    }

    private void loadBeianInfo() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because both callbacks touch views. The resulting disposable is handed to stateHelper.
        stateHelper.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getFilingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BeiAnEntity>() {
                    @Override
                    public void accept(BeiAnEntity beiAnEntity) throws Exception {
                        // Only code 1 counts as success. Any other code shows the server's msg and
                        // leaves the views and filingsUrl unchanged.
                        if (beiAnEntity.getCode() == 1) {
                            binding.tvFilingsDesc.setText(beiAnEntity.getData().getFilings_desc());
                            binding.tvFilingsNumber.setText(beiAnEntity.getData().getFilings_number());
                            filingsUrl = beiAnEntity.getData().getFilings_url();
                        } else {
                            ToastUtil.show(beiAnEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null to the toast.
                        ToastUtil.show(String.valueOf(throwable.getMessage()));
                    }
                }));
    }

    private void onConfirmOpenUrl(SystemMessageCommonPopup messageCommonPopup, View view) {
        openUrl(filingsUrl);
        messageCommonPopup.dismiss();
    }

    private void openUrl(final String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            // startActivity throws ActivityNotFoundException when no app can view the URI. The
            // exception is caught here and only printed, so the screen stays open.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
