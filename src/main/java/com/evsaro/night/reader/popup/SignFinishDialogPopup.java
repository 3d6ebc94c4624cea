/*
 * Shows a daily check-in result dialog that ignores outside taps, with the earned values, then
 * fetches user info to decide what its bottom button does. The constructor wires the views and a
 * default button handler, then calls loadSignStatus. On code 1, that request stores userInfo and
 * reveals the mall hint and button. For mall type 1 the default handler stays, and it opens the
 * point mall web route with the user fields serialized to JSON. Any other type relabels the button
 * and swaps in a plain dismiss listener.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evsaro.night.reader.entity.AppUserInfoBean;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.widget.font.DingTextView;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.ReaderApplication;
import toast.ToastUtil;
import app.http.ServiceFactory;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import info.AppInfoUtils;
import j.ARouter;
import util.ClickableSpanBuilder;

public class SignFinishDialogPopup extends BaseBasePopupWindow {

    public TextView integralText, bottomHintText, finishSignHintText;
    public DingTextView ymPointText;
    public TextView mallHintText, goMallText;
    public Context context;

    /**
     * Set only by a successful loadSignStatus; while it is still null, the button handler fetches
     * again instead of navigating.
     */
    public UserInfoEntity.UserInfo userInfo;

    public SignFinishDialogPopup(Context context, String integral, String ympoint) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_sign_finish_dialog);
        setOutSideDismiss(false);

        integralText = findViewById(R.id.tv_integral);
        ymPointText = findViewById(R.id.tv_ym_point);
        mallHintText = findViewById(R.id.tv_mall_hint);
        goMallText = findViewById(R.id.tv_go_mall);
        bottomHintText = findViewById(R.id.tv_bottom_hint);
        finishSignHintText = findViewById(R.id.tv_finish_sign_hint);
        goMallText.setOnClickListener(v -> {
            if (userInfo == null) {
                loadSignStatus();
                return;
            }
            // Dismisses first, then routes with the mall URL from userInfo, a page title string
            // and the Gson-serialized AppUserInfoBean as mall_info.
            dismiss();
            String url = userInfo.getPoint_mall_web();
            AppUserInfoBean appUserInfoBean = new AppUserInfoBean("ymyt" + userInfo.getUid(),
                    userInfo.getUser_name(), String.valueOf(userInfo.getIntegral()), UserManager.getInstance().getToken(),
                    userInfo.getUser_tel(), String.valueOf(userInfo.getIs_seckill()), userInfo.getUser_avatar(), AppInfoUtils.getVersionName(ReaderApplication.instance));
            String jsonData = new Gson().toJson(appUserInfoBean);
            ARouter.getInstance().build("/other/mall/web")
                    .withString("url", url)
                    .withString("page_name", context.getString(R.string.text_mine_point_mall))
                    .withString("mall_info", jsonData)
                    .navigation();
        });
        // Any exception while setting the texts is printed and swallowed, so the close listener
        // and the fetch below are still set up.
        try {
            ymPointText.setText(ympoint);
            integralText.setText(integral);
            finishSignHintText.setText("您已完成今日夜听所有打卡");
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        loadSignStatus();
    }

    public final void loadSignStatus() {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views may be touched. The empty error handler leaves the dialog as it was.
        addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 1) {
                        userInfo = result.getData();
                        goMallText.setVisibility(View.VISIBLE);
                        mallHintText.setVisibility(View.VISIBLE);
                        // Only mall type 1 leads to the mall; otherwise the button just closes the popup
                        if (userInfo.getMall_type() == 1) {
                            bottomHintText.setVisibility(View.VISIBLE);
                            mallHintText.setText(ClickableSpanBuilder.build(context.getString(R.string.text_sign_mall_hint), ContextCompat.getColor(context, R.color.c_FF6500), 10, 12));
                        } else {
                            mallHintText.setText("明日可继续参与打卡～");
                            goMallText.setText("开心收下");
                            // Replacing the listener drops the mall-navigation lambda, so every
                            // later tap only closes the dialog.
                            goMallText.setOnClickListener(new DismissClickListener(SignFinishDialogPopup.this));
                        }
                    } else {
                        // On a non-1 code userInfo stays as it was, so a later button tap triggers
                        // another fetch if it is still null.
                        ToastUtil.show(result.getMsg());
                    }
                }, throwable -> {

                }));
    }

}
