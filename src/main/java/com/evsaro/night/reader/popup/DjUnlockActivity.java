/*
 * Shows a two-button unlock prompt as an activity and reports the choice on the default EventBus.
 * Confirm posts UnLockDjEvent(1) and cancel posts UnLockDjEvent(0); after either post the activity
 * finishes itself. Taps outside the window are ignored, so the prompt stays up until a button is
 * pressed.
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
import com.evsaro.night.reader.databinding.ActivityDjUnlockPopBinding;
import com.evsaro.night.reader.event.UnLockDjEvent;

import org.greenrobot.eventbus.EventBus;

public class DjUnlockActivity extends Activity implements View.OnClickListener {

    private ActivityDjUnlockPopBinding binding;

    @Override
    public void onClick(View v) {
        // Both buttons post first and finish second, so a subscriber gets the choice while this
        // activity is still on screen.
        if (v.getId() == R.id.popup_confirm){
            EventBus.getDefault().post(new UnLockDjEvent(1));
            finish();
        }else if (v.getId() == R.id.popup_cancel){
            EventBus.getDefault().post(new UnLockDjEvent(0));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Portrait is locked on every platform release except API 26, where the layout keeps
        // whatever orientation it is given.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setFinishOnTouchOutside(false);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dj_unlock_pop);
        // The layout's click bindings send both popup buttons to onClick.
        binding.setClickListener(this);
        // These run after the binding exists, so an override of setButtonTexts or afterInit can
        // use the binding's views.
        setButtonTexts();
        afterInit();

    }

    public void afterInit(){

    }

    public void setButtonTexts(){
        binding.cancelText.setText("稍后再看");
        binding.confirmTitle.setText("观看视频");
        binding.confirmSubtitle.setText("观看公益视频解锁剧情");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
