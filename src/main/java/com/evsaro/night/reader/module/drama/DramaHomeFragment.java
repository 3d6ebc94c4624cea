/*
 * Hosts the drama SDK's home widget as a child fragment under a custom title bar and sets up
 * ad-based episode unlocking for the dramas opened from it. initView reads the isDetail argument,
 * loads the per-unlock episode count, sizes the title bar, then builds a detail config before
 * creating the widget from it. During an unlock, the SDK calls unlockFlowStart, which confirms an
 * ad unlock at once. showCustomAd then opens DramaLoadingActivity and plays the app's reward
 * video, and unlockFlowEnd posts FinishDramaLAdLoadingEvent. Clicks either finish the host
 * activity or route to the collection and search screens.
 */
package com.evsaro.night.reader.module.drama;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.gyf.immersionbar.ImmersionBar;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.ad.AdManager;
import com.evsaro.night.reader.databinding.FragmentDramaHomeBinding;
import com.evsaro.night.reader.event.FinishDramaLAdLoadingEvent;
import com.evsaro.night.reader.popup.DramaLoadingActivity;

import java.util.Map;

import app.util.AppPrefs;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class DramaHomeFragment extends BaseFragment<NoViewModel, FragmentDramaHomeBinding> implements View.OnClickListener {

    /**
     * Episodes granted by one ad unlock, passed to DJXDramaUnlockInfo in unlockFlowStart; read
     * once in initView and fixed for the fragment's life.
     */
    private int unlockCount;
    /**
     * Taken from the "isDetail" argument; when false the top bar llTop is hidden.
     */
    private boolean isDetail;

    /**
     * Registers ad and playback listeners on the config before it goes to
     * DJXWidgetDramaHomeParams.obtain; every override only calls its parent method, so no event
     * changes app state.
     */
    private void setupAdListeners(DJXDramaDetailConfig config) {
        config.adListener(new IDJXAdListener() {
            @Override
            public void onDJXAdClicked(Map<String, Object> map) {
                super.onDJXAdClicked(map);
            }

            @Override
            public void onDJXAdFillFail(Map<String, Object> map) {
                super.onDJXAdFillFail(map);
            }

            @Override
            public void onDJXAdPlayComplete(Map<String, Object> map) {
                super.onDJXAdPlayComplete(map);
            }

            @Override
            public void onDJXAdPlayContinue(Map<String, Object> map) {
                super.onDJXAdPlayContinue(map);
            }

            @Override
            public void onDJXAdPlayPause(Map<String, Object> map) {
                super.onDJXAdPlayPause(map);
            }

            @Override
            public void onDJXAdPlayStart(Map<String, Object> map) {
                super.onDJXAdPlayStart(map);
            }

            @Override
            public void onDJXAdRequest(Map<String, Object> map) {
                super.onDJXAdRequest(map);
            }

            @Override
            public void onDJXAdRequestFail(int i, String s, Map<String, Object> map) {
                super.onDJXAdRequestFail(i, s, map);
            }

            @Override
            public void onDJXAdRequestSuccess(Map<String, Object> map) {
                super.onDJXAdRequestSuccess(map);
            }

            @Override
            public void onDJXAdShow(Map<String, Object> map) {
                super.onDJXAdShow(map);
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {
                super.onRewardVerify(map);
            }

            @Override
            public void onSkippedVideo(Map<String, Object> map) {
                super.onSkippedVideo(map);
            }
        });
        config.listener(new IDJXDramaListener() {
            @Override
            public void onDJXVideoPause(Map<String, Object> map) {
                super.onDJXVideoPause(map);
            }

            @Override
            public void onDJXVideoPlay(Map<String, Object> map) {
                super.onDJXVideoPlay(map);
            }
        });
    }

    /**
     * Storing the flag in the arguments Bundle lets Android restore it when the fragment is
     * recreated, which a constructor field would not survive.
     */
    public static DramaHomeFragment newInstance(boolean isDetail) {
        DramaHomeFragment fragment = new DramaHomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDetail", isDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_drama_home;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; a fragment built any other way has null
        // arguments here and throws.
        isDetail = getArguments().getBoolean("isDetail");
        binding.setClickListener(this);
        // statusBarDarkFont(false) keeps the status bar text light over the title area.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        // A missing key and any value below 1 both end up as 6, so a stored 0 or -2 gives 6, while
        // a stored 3 stays 3.
        unlockCount = AppPrefs.getInstance().getInt("drama_unlock_count", 6);
        if (unlockCount < 1) {
            unlockCount = 6;
        }
        if (!isDetail) {
            binding.llTop.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.clTitle.getLayoutParams();
        // Adds the status bar height to len_44dp in pixels. For example, 72 + 132.0 gives 204.
        // getDimension returns a float, so any fraction of the sum is dropped by the int cast.
        int height = (int) (ScreenUtils.getStatusBarHeight(getActivity()) + getResources().getDimension(R.dimen.len_44dp));
        params.height = height;
        binding.clTitle.setLayoutParams(params);

        // The unlock listener passed here links the SDK's unlock flow to the app's own reward ad
        // in place of the SDK's built-in ad.
        DJXDramaDetailConfig detailConfig = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, 3, new IDJXDramaUnlockListener() {
            @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
            public void showCustomAd(@NonNull DJXDrama drama, @NonNull IDJXDramaUnlockListener.CustomAdCallback callback) {
                // The loading screen opens before the ad request; it is answered later by the
                // event that unlockFlowEnd posts.
                startActivity(new Intent(getActivity(), DramaLoadingActivity.class));
                AdManager.showRewardVideoAd(getActivity(), false, 0, new com.evsaro.night.reader.ad.RewardVideoListener() {
                    @Override
                    public void onAdClose(String str, boolean isReward) {
                        // Only a close with a granted reward verifies the unlock; closing without
                        // the reward reports an error to the SDK callback.
                        if (isReward) {
                            callback.onRewardVerify(new DJXRewardAdResult(true, null));
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onAdShow(String str) {
                        // Forwards the ad's show notice so the SDK knows the custom ad is on
                        // screen.
                        callback.onShow(str);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        AdManager.log("onError");
                        callback.onError();
                    }
                });

            }

            @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
            public void unlockFlowStart(@NonNull DJXDrama drama, @NonNull IDJXDramaUnlockListener.UnlockCallback callback, @Nullable Map<String, ?> map) {
                // Confirms straight away with no prompt, asking for an ad unlock of unlockCount
                // episodes of this drama; with the default, one ad unlocks 6 episodes.
                callback.onConfirm(
                        new DJXDramaUnlockInfo(drama.id, unlockCount,
                                DJXDramaUnlockMethod.METHOD_AD,
                                false, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT));
            }

            @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
            public void unlockFlowEnd(@NonNull DJXDrama drama, @Nullable IDJXDramaUnlockListener.UnlockErrorStatus status, @Nullable Map<String, ?> map) {
                // Posted whatever the status is, since status is never checked, so it is sent
                // after both success and failure.
                EventBus.getDefault().post(new FinishDramaLAdLoadingEvent());
            }
        });

        // hideMore(true) turns off the SDK's "more" option on the detail screen.
        detailConfig.hideMore(true);

        setupAdListeners(detailConfig);

        // 创建短剧Widget显示参数，传入首页Widget显示参数构建器
        final DJXWidgetDramaHomeParams params2 = DJXWidgetDramaHomeParams.obtain(detailConfig).listener(new IDJXDramaHomeListener() {
            // Item taps get no handling in this fragment.
            @Override
            public void onItemClick(DJXDrama drama, @Nullable Map<String, Object> map) {

            }
        });

        // The SDK's page title is turned off; the fragment's own clTitle bar fills that role.
        params2.showPageTitle(false);
        // 获取短剧Widget对象
        IDJXWidget widget = DJXSdk.factory().createDramaHome(params2);
        // Uses the child fragment manager so the widget's fragment lives inside this fragment's
        // lifecycle and view in fragment_container.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, widget.getFragment()).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left_title) {
            // The null check covers a click arriving after the fragment has been detached from its
            // activity.
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.tv_fav_enter) {
            // Collection and search are reached by route path rather than by explicit activity
            // class.
            ARouter.getInstance().build("/drama/collection")
                    .navigation(getActivity(), new AppPrefs(3));
        } else if (v.getId() == R.id.tv_search) {
            ARouter.getInstance().build("/drama/search")
                    .navigation(getActivity(), new AppPrefs(3));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
