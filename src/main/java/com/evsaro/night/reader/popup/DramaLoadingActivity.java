/*
 * Loading screen shown as an activity that closes itself when a FinishDramaLAdLoadingEvent is
 * posted on the default EventBus. It registers with the bus in onCreate and unregisters in
 * onDestroy. Taps outside the window and its click handler do nothing, so that event is its own
 * way to close.
 */
package com.evsaro.night.reader.popup;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.databinding.ActivityDramaLoadingBinding;
import com.evsaro.night.reader.event.FinishDramaLAdLoadingEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DramaLoadingActivity extends Activity implements View.OnClickListener {

    private ActivityDramaLoadingBinding binding;

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Registration pairs with the unregister in onDestroy; without it the activity would stay
        // subscribed after it is destroyed.
        EventBus.getDefault().register(this);
        setFinishOnTouchOutside(false);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drama_loading);
        // onClick is empty, so bound clicks in this layout have no effect.
        binding.setClickListener(this);
        setupViews();
        afterInit();

    }

    public void setupViews(){

    }

    public void afterInit(){

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    /**
     * MAIN mode delivers the event on the UI thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishDramaLAdLoadingEvent(FinishDramaLAdLoadingEvent event){
        // A second event that arrives while the activity is already finishing does not call finish
        // again.
        if (!isFinishing()){
            finish();
        }
    }
}
