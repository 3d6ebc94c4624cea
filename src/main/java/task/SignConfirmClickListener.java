/*
 * Turns a tap on the check-in popup into a check-in request that waits for a reward video. The
 * request runs on the io scheduler and its result is handled on the main thread. Its subscription
 * goes to the screen's view model through addDisposable.
 */
package task;

import android.view.View;

import com.evsaro.night.reader.ad.AdManager;
import com.evsaro.night.reader.ad.RewardVideoListener;
import com.evsaro.night.reader.module.task.TaskCenterActivity;
import com.evsaro.night.reader.popup.SystemMessageCommonPopup;

import app.api.ApiService;
import app.http.ServiceFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import toast.ToastUtil;

/**
 * The check-in offer accepted: the popup closes, the reward video plays, and once it is watched
 * through the slot of this type is checked in; the server's message then reaches the screen as
 * toastMessage, which reloads it and shows the result popup.
 */
public class SignConfirmClickListener implements View.OnClickListener {
    public final TaskCenterActivity activity;
    public final String type;
    public final SystemMessageCommonPopup popup;

    public SignConfirmClickListener(TaskCenterActivity activity, String type, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.type = type;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the ad is requested, so it does not stay open over the
        // video.
        popup.dismiss();
        AdManager.showRewardVideoAd(activity, true, 0, new RewardVideoListener() {
            @Override
            public void onAdShow(String data) {
            }

            @Override
            public void onAdClose(String data, boolean rewarded) {
                // A video closed before the reward (rewarded false) sends no request, so nothing
                // is checked in.
                if (rewarded) {
                    activity.viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                            .create(ApiService.class).userSign(type)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(entity -> {
                                // Code 1 means the check-in succeeded. Any other code shows the
                                // server's message as a plain toast and leaves toastMessage
                                // unchanged.
                                if (entity.getCode() == 1) {
                                    activity.viewModel.toastMessage.setValue(entity.getMsg());
                                } else {
                                    ToastUtil.show(entity.getMsg());
                                }
                            }, throwable -> ToastUtil.show("打卡失败，请稍后再试")));
                }
            }

            @Override
            public void onError(String code) {
                // An ad error is only logged. No check-in is sent, and the popup has already
                // closed.
                AdManager.log("onError");
            }
        });
    }
}
