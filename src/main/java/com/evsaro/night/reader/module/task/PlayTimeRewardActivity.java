/*
 * Shows a reward dialog in two modes chosen by the isGetReward extra: mode 0 offers a normal or a
 * doubled claim, and mode 1 confirms points already granted. ARouter fills the routing fields in
 * onCreate before the views are set up. A claim calls the play-time reward endpoint; on an
 * accepted reply it posts GetPlayRewardEvent, reopens this same route in mode 1 with the earned
 * score, and closes itself. The doubled claim first shows a rewarded video ad, pausing shared
 * audio playback and resuming it when the ad closes or fails.
 */
package com.evsaro.night.reader.module.task;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.ad.AdManager;
import com.evsaro.night.reader.databinding.ActivityPlayTimeRewardBinding;
import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.event.GetPlayRewardEvent;
import com.evsaro.night.reader.player.core.AudioController;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.util.AppPrefs;
import toast.ToastUtil;
import util.ClickableSpanBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/play/time/reward")
public class PlayTimeRewardActivity extends Activity implements View.OnClickListener {
    private ActivityPlayTimeRewardBinding binding;
    @Autowired(name = "isGetReward")
    public int rewardType;
    @Autowired
    public String score;
    @Autowired
    public String scoreDouble;
    @Autowired
    public String doubleText;
    private ObjectAnimator rotateAnimator;
    /**
     * Set only when audio was playing as the ad was requested, so the ad callbacks resume playback
     * only if this screen paused it.
     */
    private boolean doubleRewardPending;

    /**
     * Posts with a 100 ms delay on the reward view, then opens a new instance of this route in
     * mode 1 whose score extra is scoreDouble for a doubled claim and score otherwise.
     */
    private void navigateToReward(boolean isDouble) {
        binding.tvReward.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/play/time/reward")
                        .withInt("isGetReward", 1)
                        .withString("score", isDouble ? scoreDouble : score)
                        .navigation(PlayTimeRewardActivity.this, new AppPrefs(3));
            }
        }, 100);
    }

    private void startRotation(View view) {
        // One full turn every 8 seconds at constant speed, repeated until onDestroy cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 359f);
        rotateAnimator.setDuration(8000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();
    }

    /**
     * isDouble is sent unchanged to the endpoint: 0 for the plain claim from onClick, 1 after the
     * ad path. The request runs on the io scheduler and the reply is handled on the main thread.
     */
    public void requestReward(int isDouble) {
        ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getPlayTimeReward(isDouble)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // Either of the two accepted codes counts as success; any other code only
                        // shows the server message and keeps the dialog open.
                        if (baseEntity.getCode() == 1 || baseEntity.getCode() == 10086) {
                            EventBus.getDefault().post(new GetPlayRewardEvent());
                            PlayTimeRewardActivity.this.navigateToReward(isDouble == 1);
                            PlayTimeRewardActivity.this.finish();
                        } else {
                            ToastUtil.show(baseEntity.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // In mode 1 both buttons only close the confirmation.
            if (rewardType == 1) {
                finish();
            } else {
                requestReward(0);
            }
        } else if (v.getId() == R.id.tv_confirm_double) {
            if (rewardType == 1) {
                finish();
            } else {
                if (AudioController.SingletonHolder.instance.isStarted()) {
                    doubleRewardPending = true;
                    AudioController.SingletonHolder.instance.playerController.pause();
                }
                // The ad callbacks call requestReward(1) only when onAdClose reports its isClick
                // flag as true; a close without it, or an error, grants nothing.
                AdManager.showRewardVideoAd(this, true, 0, new com.evsaro.night.reader.ad.RewardVideoListener() {

                    @Override
                    public void onAdShow(String adId) {

                    }

                    @Override
                    public void onAdClose(String adId, boolean isClick) {
                        if (isClick) {
                            requestReward(1);
                        }
                        try {
                            if (doubleRewardPending) {
                                doubleRewardPending = false;
                                AudioController.SingletonHolder.instance.resumePlayback();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code) {
                        AdManager.log("onError");
                        try {
                            if (doubleRewardPending) {
                                doubleRewardPending = false;
                                AudioController.SingletonHolder.instance.resumePlayback();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setFinishOnTouchOutside(false);
        // Injection has to come before the mode checks below, since rewardType, score and
        // doubleText are read from the intent here.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_time_reward);
        binding.setClickListener(this);
        initViews();
        bindListeners();
        if (rewardType == 0) {
            String desc = "观看公益视频得" + doubleText + "积分";
            // The span starts at offset 7, right after the seven-character prefix, so it covers
            // the doubleText value and the trailing unit text.
            binding.tvClaim.setText(ClickableSpanBuilder.build(desc, 0xFFEB241D, 7, desc.length()));
        } else {
            binding.tvClaim.setText("开心收下");
            binding.tvReward.setVisibility(View.GONE);
            // Confirmation mode also resets the stored last_task_progress preference to 0.
            AppPrefs.getInstance().put("last_task_progress", 0.0F);
            binding.tvClaim.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Both modes show the score extra after a plus sign; for example, a score of "50" is shown
        // as +50.
        binding.tvScore.setText("+" + score);
        startRotation(binding.ivLight);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator exists only once onCreate has reached startRotation, hence the null check.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    public void bindListeners() {
    }

    public void initViews() {
    }
}
