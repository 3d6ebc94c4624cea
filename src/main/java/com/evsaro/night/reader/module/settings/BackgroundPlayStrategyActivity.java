/*
 * Shows the background play strategy text fetched from the server. initData requests it on the io
 * scheduler, switches to the main thread and puts the data string into tvData. The subscription is
 * added to stateHelper's disposables.
 */
package com.evsaro.night.reader.module.settings;

import android.os.Bundle;
import android.view.View;

import app.api.ApiService;
import app.http.ServiceFactory;
import toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.ActivityBackgroundPlayStrategyBinding;
import com.evsaro.night.reader.entity.BackgroundPlayStrategyEntity;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/mine/play/strategy")
public class BackgroundPlayStrategyActivity extends BaseActivity<NoViewModel, ActivityBackgroundPlayStrategyBinding> implements View.OnClickListener {
    public final static int DEFAULT_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_background_play_strategy;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_mine_background_play_strategy));
    }

    @Override
    public void initData() {
        stateHelper.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getBackgroundPlayStrategy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BackgroundPlayStrategyEntity>() {
                    @Override
                    public void accept(BackgroundPlayStrategyEntity backgroundPlayStrategyEntity) {
                        // Only a response code of 1 fills the text. Any other code leaves tvData
                        // as the layout set it and shows no message.
                        if (backgroundPlayStrategyEntity.getCode() == 1) {
                            binding.tvData.setText(backgroundPlayStrategyEntity.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // String.valueOf keeps a throwable with a null message from failing here,
                        // and the toast then reads "null".
                        ToastUtil.show(String.valueOf(throwable.getMessage()));
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
