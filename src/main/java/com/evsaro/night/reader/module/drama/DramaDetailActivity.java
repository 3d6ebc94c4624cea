/*
 * Plays a drama in a full-screen DJX SDK detail widget, opened at the id and dramaIndex delivered
 * by the route. initView builds the widget from createDetailConfig and swaps its fragment into
 * fragment_container. A play listener rebroadcasts each play as a DramaPlayEvent. Episodes are
 * unlocked through ads: the unlock listener confirms an ad-based unlock with a count read from
 * preferences. When the SDK asks for a custom ad, it shows a reward video through AdManager and
 * reports the outcome back to the SDK callback.
 */
package com.evsaro.night.reader.module.drama;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.evsaro.common.base.BaseActivity;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.ad.AdManager;
import com.evsaro.night.reader.ad.RewardVideoListener;
import com.evsaro.night.reader.databinding.ActivityDramaDetailBinding;
import com.evsaro.night.reader.event.DramaPlayEvent;
import com.evsaro.night.reader.module.test.vm.TestViewModel;

import java.util.Map;

import app.util.AppPrefs;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/drama/detail")
public class DramaDetailActivity extends BaseActivity<TestViewModel, ActivityDramaDetailBinding> implements View.OnClickListener{

    /**
     * Filled from the route extra named id, as sent by DramaCollectListActivity.
     */
    @Autowired
    public long id;
    /**
     * Filled from the route extra named dramaIndex, which sets where playback starts.
     */
    @Autowired
    public int dramaIndex;
    /**
     * Set by createDetailConfig during initView, before any unlock flow can read it.
     */
    private int unlockCount;
    @Override
    public int getContentLayout() {
        return R.layout.activity_drama_detail;
    }
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        try {
            // Keeps the display awake during playback. A failure here is only logged, so the
            // widget is still created.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }catch (Exception e){
            e.printStackTrace();
        }
        // createDetailConfig runs here, so the preference-based unlockCount is fixed when the
        // screen opens.
        IDJXWidget widget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(id,dramaIndex,createDetailConfig().listener(new IDJXDramaListener() {
                    @Override
                    public void onDJXVideoPlay(Map<String, Object> map) {
                        super.onDJXVideoPlay(map);
                        try {
                            // A missing key unboxes null and throws NullPointerException, and a
                            // wrong type throws ClassCastException. Both are caught below, and no
                            // event is posted for that play.
                            int index = (Integer) map.get("index");
                            long drama_id = (Long) map.get("drama_id");
                            EventBus.getDefault().post(new DramaPlayEvent(drama_id,index));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                })).fromGid("1").from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT));
        // Puts the widget's fragment into the container; the player UI comes entirely from the SDK
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, widget.getFragment()).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
    }

    private DJXDramaDetailConfig createDetailConfig() {
        // Reads drama_unlock_count with a default of 6. Values below 1 fall back to 6, so a stored
        // 0 gives 6 and a stored 4 stays 4.
        unlockCount = AppPrefs.getInstance().getInt("drama_unlock_count", 6);
        if(unlockCount < 1){
            unlockCount = 6;
        }
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_SPECIFIC, 3,
                new IDJXDramaUnlockListener() {
                    @Override
                    public void unlockFlowStart(@NonNull DJXDrama drama,
                                                @NonNull UnlockCallback callback, @Nullable Map<String, ?> extra) {
                        // Confirms at once without asking the user, using unlockCount and the ad
                        // method for the given drama.
                        callback.onConfirm(new DJXDramaUnlockInfo(drama.id,unlockCount,
                                DJXDramaUnlockMethod.METHOD_AD,false, null,false,
                                DJXUnlockModeType.UNLOCKTYPE_DEFAULT));
                    }

                    @Override
                    public void unlockFlowEnd(@NonNull DJXDrama drama,
                                              @Nullable UnlockErrorStatus status, @Nullable Map<String, ?> extra) {
                    }


                    @Override
                    public void showCustomAd(@NonNull DJXDrama drama, @NonNull IDJXDramaUnlockListener.CustomAdCallback callback) {
                        // 展示广告
                        AdManager.showRewardVideoAd(DramaDetailActivity.this,true,0, new RewardVideoListener() {
                            @Override
                            public void onAdClose(String data, boolean complete) {
                                if(complete){
                                    System.out.println("获得奖励");
                                    callback.onRewardVerify(new DJXRewardAdResult(true,null));
                                }else {
                                    callback.onError();
                                }
                            }

                            @Override
                            public void onAdShow(String data) {
                                System.out.println(data+"....ecpm");
                                // The shown-ad data string is passed straight to the SDK callback
                                // as well as printed.
                                callback.onShow(data);
                            }

                            @Override
                            public void onError(String data) {
                                AdManager.log("onError");
                                callback.onError();
                            }

                        });
                    }
                }
        );
        // Applied after obtain, on the same config object that initView passes into the widget
        // params.
        config.hideMore(true);
        return config;
    }

}
