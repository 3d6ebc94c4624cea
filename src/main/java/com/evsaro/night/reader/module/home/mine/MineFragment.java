/*
 * Builds the profile tab: a header shifted below the status bar, a two-column grid of feature
 * entries and a fixed row of three shortcuts, most of which open other screens by route path.
 * Click handlers read the userInfo field, and while it is null they either do nothing or ask the
 * view model to reload. Three view-model streams are observed through MineObserver instances told
 * apart by an index, and initData starts two network requests whose consumers write their results
 * back into the view model. The profile reloads on resume while visible and whenever the tab is
 * shown again, but only for a logged-in user. The two notice flippers run only between onStart and
 * onStop.
 */
package com.evsaro.night.reader.module.home.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ReaderApplication;
import app.ads.NativeAdControl;
import app.ads.sdk.DisplayUtils;
import app.api.ApiService;
import app.http.ServiceFactory;
import info.AppInfoUtils;
import app.login.callback.PersonalInfoErrorConsumerI;
import app.login.callback.PersonalInfoErrorConsumerJ;
import app.login.callback.PersonalInfoNoticeConsumer;
import app.login.callback.PersonalInfoRollConsumer;
import app.mine.listener.MineObserver;
import toast.ToastUtil;
import user.UserManager;
import app.router.RouteNavigator;
import app.util.AppInstallUtils;
import app.util.AppPrefs;
import app.util.ScreenUtils;

import j.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentMineBinding;
import com.evsaro.night.reader.entity.AppUserInfoBean;
import com.evsaro.night.reader.entity.ExpandBean;
import com.evsaro.night.reader.entity.UserInfoEntity;
import com.evsaro.night.reader.module.home.mine.adapter.MineBottomAdapter;
import com.evsaro.night.reader.module.home.mine.adapter.MineExpandAdapter;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<PersonalInfoViewModel, FragmentMineBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public List<ExpandBean> expandList = new ArrayList<>();
    public List<ExpandBean> bottomList = new ArrayList<>();
    public MineExpandAdapter expandAdapter;
    public MineBottomAdapter bottomAdapter;
    public UserInfoEntity.UserInfo userInfo;
    public FrameLayout adContainer;
    public TextView titleView;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        titleView = binding.titleView;
        adContainer = binding.adContainer;
        binding.coinImage.setBackgroundResource(R.mipmap.ic_coin_anim);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        // Pushes the header down by the status bar height so its content starts below the status
        // bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        binding.headerLayout.setLayoutParams(layoutParams);

        //加载图标菜单
        binding.expandRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.expandRecycler.setNestedScrollingEnabled(false);
        // The grid adapter wraps expandList, which is empty at this point, so the grid shows
        // whatever that list holds later.
        expandAdapter = new MineExpandAdapter(expandList);
        binding.expandRecycler.setAdapter(expandAdapter);
        expandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item's type picks the action. Types 1 to 4 are handled, and any other type
                // is ignored.
                ExpandBean point = (ExpandBean) expandAdapter.getData().get(position);
                if (point.getType() == 1) {
                    //邀请好友
                    ARouter.getInstance().build("/mine/invite/friend")
                            .navigation(getActivity(), new AppPrefs(3));
                } else if (point.getType() == 2) {
                    //签到任务
                    ARouter.getInstance().build("/task/center")
                            .navigation(getActivity(), new AppPrefs(3));
                } else if (point.getType() == 3) {
                    //积分商城
                    if (userInfo != null) {
                        String pointMall = userInfo.getPoint_mall_web();
                        // The mall id is the fixed prefix followed by the uid, so uid 42 gives
                        // "ymyt42".
                        String id = new StringBuilder("ymyt").append(userInfo.getUid()).toString();
                        String name_real = userInfo.getUser_name();
                        String usdt = String.valueOf(userInfo.getIntegral());
                        String accountCode = UserManager.getInstance().getToken();
                        String tel = userInfo.getUser_tel();
                        String seckill = String.valueOf(userInfo.getIs_seckill());
                        String avatar = userInfo.getUser_avatar();
                        // The last constructor argument is named channel, but it is filled with
                        // the app's version name.
                        String channel = AppInfoUtils.getVersionName(ReaderApplication.instance);
                        AppUserInfoBean appUserInfoBean = new AppUserInfoBean(id, name_real, usdt, accountCode, tel, seckill, avatar, channel);
                        // The profile fields and the session token are serialized to JSON and sent
                        // to the mall web page as the "mall_info" extra, together with the URL and
                        // the page title.
                        String mallInfoJson = new Gson().toJson(appUserInfoBean);
                        ARouter.getInstance().build("/other/mall/web")
                                .withString("url", pointMall)
                                .withString("page_name", getString(R.string.text_mine_point_mall))
                                .withString("mall_info", mallInfoJson)
                                .navigation();
                    }
                } else if (point.getType() == 4) {
                    if (userInfo != null) {
                        // If the package named in the profile is installed, its scheme URI is
                        // opened with a VIEW intent. Otherwise a web page opens with the download
                        // URL, and the scheme and package name are passed along with it.
                        if (AppInstallUtils.isAppInstalled(userInfo.getPackage_name(), getActivity())) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(userInfo.getApp_scheme()));
                            startActivity(intent);
                        } else {
                            ARouter.getInstance().build("/other/simple/web")
                                    .withString("url", userInfo.getDownload_web())
                                    .withString("title", userInfo.getApp_name())
                                    .withString("appScheme", userInfo.getApp_scheme())
                                    .withString("packageName", userInfo.getPackage_name())
                                    .navigation();
                        }
                    }
                }
            }
        });
        // The order of these three entries must match the position checks in the click handler
        // below, because that handler switches on position and not on content.
        bottomList.add(new ExpandBean(getString(R.string.text_mine_friend), R.mipmap.ic_mine_bottom_friend));
        bottomList.add(new ExpandBean(getString(R.string.text_mine_rank), R.mipmap.ic_mine_bottom_rank));
        bottomList.add(new ExpandBean(getString(R.string.text_mine_service_center), R.mipmap.ic_mine_bottom_service));
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setNestedScrollingEnabled(false);
        bottomAdapter = new MineBottomAdapter(bottomList);
        binding.bottomRecycler.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position == 0) {
                    //我的邀请
                    ARouter.getInstance().build("/mine/invite/list").navigation(getActivity(), new AppPrefs(3));
                } else if (position == 1) {
                    //月票排行
                    RouteNavigator.navigate("/month/ticket/rank");
                } else if (position == 2) {
                    //在线客服
                    if (userInfo == null) {
                        // With no profile loaded yet, the tap only requests a reload, so the user
                        // has to tap again. Unlike refreshUserInfo, this call does not check login
                        // first.
                        viewModel.loadUserInfo();
                    } else {
                        ARouter.getInstance().build("/other/online/service")
                                .withString("title", getString(R.string.text_mine_online_service))
                                .withString("link", userInfo.getCustomer_service())
                                .navigation(getActivity(), new AppPrefs(3));
                    }
                }
            }
        });

        //个人信息发生变化
        viewModel.userInfo.observe(this, new MineObserver(this, 0));
        viewModel.rollNotices.observe(this, new MineObserver(this, 1));
        viewModel.rollNoticesExtra.observe(this, new MineObserver(this, 2));

        //加载广告
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        //获取屏幕分辨率宽高
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float ratio = (float) height / width;
        // A native ad loads only on tall screens, where the pixel height is above 2160 or height
        // divided by width is above 2.0. For example, 1080x2340 gives about 2.17 and loads an ad,
        // while 1080x1920 gives about 1.78 with height 1920 and loads none.
        if (height > 2160 || ratio > 2.0F) {
            // The ad width is the screen width minus the 30dp dimension. On a 1080 px screen at
            // density 3, that is 1080 - 90 = 990.
            float parentWidth = DisplayUtils.getScreenWidth(getActivity()) - getResources().getDimension(R.dimen.len_30dp);
            NativeAdControl.getInstance().loadNativeAd(getActivity(), parentWidth, 0, adContainer);
        }
    }

    @Override
    public void initData() {
        // Both requests run on the IO scheduler and deliver on the main thread, and each
        // subscription is registered through viewModel.addDisposable. Task notices go to
        // PersonalInfoNoticeConsumer with error consumer I, and sign messages go to
        // PersonalInfoRollConsumer with error consumer J.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getUserTaskNoticeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalInfoNoticeConsumer(viewModel), new PersonalInfoErrorConsumerI(viewModel)));
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class)
                .getUserSignMessageList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalInfoRollConsumer(viewModel), new PersonalInfoErrorConsumerJ(viewModel)));
    }

    @Override
    public void onClick(View v) {
        // Views in the binding reach this handler through the click listener set in initView, and
        // the view id selects the action.
        if (v.getId() == R.id.ll_history) {
            ARouter.getInstance().build("/listen/history").navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.ll_month_ticket) {
            ARouter.getInstance().build("/month/ticket/detail")
                    .navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.ll_follow_author) {
            ARouter.getInstance().build("/mine/fav/authors").navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.tv_nickname || v.getId() == R.id.iv_avatar) {
            ARouter.getInstance().build("/mine/userinfo")
                    .navigation(getActivity(), new AppPrefs(3));
        } else if (v.getId() == R.id.ll_remark) {
            ARouter.getInstance().build("/mine/my/notes").navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.iv_right_action) {
            ARouter.getInstance().build("/set/settings").navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.tv_app_code) {
            // Tapping the app code copies the profile's yeting_id to the clipboard and shows a
            // toast. If no profile is loaded, it triggers a refresh instead.
            if (userInfo == null) {
                refreshUserInfo();
            } else {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", userInfo.getYeting_id());
                clipboard.setPrimaryClip(clipData);
                ToastUtil.showToast(getString(R.string.hint_copy_app_code_success));
            }

        } else if (v.getId() == R.id.ll_point) {
            // Both point-record entries use the same route: this one passes type 1 and the
            // total-sign entry passes type 0.
            ARouter.getInstance().build("/point/record").withInt("type", 1).navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.ll_total_sign) {
            ARouter.getInstance().build("/point/record").withInt("type", 0)
                    .navigation(getActivity(), new AppPrefs(3));

        } else if (v.getId() == R.id.ll_dream_point) {
            ARouter.getInstance().build("/mine/ym/point/list")
                    .navigation(getActivity(), new AppPrefs(3));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This is called when the fragment is shown or hidden within its host. Showing it again
        // refreshes the profile.
        if (!hidden) {
            refreshUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false for a hidden fragment, so resuming the host does not reload the
        // profile for a tab that is not on screen.
        if (isAdded() && isVisible()) {
            refreshUserInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.rollNoticeFlipper.startFlipping();
        binding.rollNoticeExtraFlipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.rollNoticeFlipper.stopFlipping();
        binding.rollNoticeExtraFlipper.stopFlipping();
    }

    /**
     * 刷新个人信息
     */
    public final void refreshUserInfo() {
        //加载接口，同步用户当前数据
        if (UserManager.getInstance().isLogin()) {
            // Logged-out users get no request, so userInfo stays as it was.
            viewModel.loadUserInfo();
        }
    }

}
