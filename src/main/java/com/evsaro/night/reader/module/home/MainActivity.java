/*
 * Hosts the home screen: it builds a five-tab bottom bar, gates tab clicks behind login and play
 * checks, and starts the update, ad-config and global-config requests, whose results come back
 * through view-model LiveData observed in initView. initData uses tabAdapter and tabContainer,
 * which initView creates, so initView must run first. The play tab at entry index 2 is shared
 * state: the cover loader, the rotation animator and the click handler all reach into it by that
 * fixed index. Event-bus handlers switch tabs, clear login state, rotate the cover while audio
 * plays and reopen the splash screen on return from background.
 */
package com.evsaro.night.reader.module.home;

import app.tab.HomeTabView;
import app.tab.TabConfig;
import app.tab.TabInfo;
import app.tab.TabView;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import home.square.observers.AdConfigConsumer;
import home.square.observers.AdConfigErrorConsumer;
import home.square.observers.GlobalConfigConsumer;
import home.square.observers.GlobalConfigErrorConsumer;
import home.square.observers.UpdateVersionConsumer;
import home.square.observers.UpdateVersionErrorConsumer;
import home.square.observers.WinMallGoodsConsumer;
import home.square.observers.WinMallGoodsErrorConsumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityMainBinding;
import com.evsaro.night.reader.entity.MallUserIdEntity;
import com.evsaro.night.reader.event.AudioCompleteEvent;
import com.evsaro.night.reader.event.AudioPauseEvent;
import com.evsaro.night.reader.event.AudioStartEvent;
import com.evsaro.night.reader.event.FromBackgroundEvent;
import com.evsaro.night.reader.event.GoToMainEvent;
import com.evsaro.night.reader.event.LogoutEvent;
import com.evsaro.night.reader.module.home.index.PrivacyDialogUpdateFragment;
import com.evsaro.night.reader.module.home.square.vm.MainViewModel;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.DrawGoodsResultPopup;
import com.evsaro.night.reader.widget.home_tab.tab_container.BottomTabContainerView;
import com.evsaro.night.reader.widget.home_tab.tab_container.TabClickListener;
import com.evsaro.night.reader.widget.home_tab.tab_container.TabContainer;
import com.evsaro.night.reader.widget.home_tab.tab_container.TabController;
import com.sousou.night.reader.R;

import account.GoLoginEvent;
import account.GoLogoutEvent;
import app.ads.sdk.PersonalAds;
import animation.AnimationConfig;
import animation.SlideConfig;
import app.api.ApiService;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.popup.callback.UpdateAppTipDialog;
import app.http.ServiceFactory;
import app.observer.PlayDetailCloseClickListener;
import app.util.AppPrefs;
import app.util.ChapterCache;
import startup.UpdateClickListener;
import startup.UpdateDialogCallback;
import tabadapter.TabAdapter;
import tabentry.TabEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastUtil;

import info.AppInfoUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import user.UserManager;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements View.OnClickListener {

    /**
     * Controller for the bottom tab container, created in initView; its tabs list of TabEntry
     * objects is filled in initData and indexed by position everywhere else.
     */
    public TabController tabContainer;
    /**
     * Holds one HomeTabView per tab config; initData clears and refills it.
     */
    public TabAdapter tabAdapter;
    public static final int DEFAULT_TAB_INDEX = 0;
    public UpdateAppTipDialog updateDialog;
    /**
     * Tag of the tab to select on creation; initData compares it with each TabEntry tag, and an
     * empty or unmatched value selects nothing.
     */
    public String homePosition;
    /**
     * Latest mall user received; handed to the draw-result popup, so it is null until the
     * mallUserId observer has fired.
     */
    public MallUserIdEntity.MallUserId mallUser;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; it starts at 0, so
     * the first press always shows the prompt.
     */
    public long lastBackPressTime;
    /**
     * Position of the last tab the user clicked that passed the login and play-tab checks.
     */
    public int selectedTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, whose initData selects the tab from it.
        if (savedInstanceState == null) {
            // An empty tag matches no entry, so initData passes -1 to the controller.
            homePosition = "";
        } else {
            // getString returns null when the key is absent; initData treats null like empty
            // through TextUtils.isEmpty.
            homePosition = savedInstanceState.getString("HOME_POSITION");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        new ArrayList<>();
        // The array order fixes the indexes used elsewhere: 1 is the square tab, 2 the play tab
        // (no icon drawable, it shows a book cover instead), 4 the mine tab, the only one whose
        // third TabConfig argument is 1.
        TabInfo[] tabConfigs = new TabInfo[5];
        tabConfigs[0] = ImageLoader.toTabConfig(new TabConfig("订阅", "/home/page/subscribe", 0, R.drawable.tab_subscribe));
        tabConfigs[1] = ImageLoader.toTabConfig(new TabConfig("广场", "/home/page/square", 0, R.drawable.tab_square));
        tabConfigs[2] = ImageLoader.toTabConfig(new TabConfig("播放", "/home/page/play", 0, 0));
        tabConfigs[3] = ImageLoader.toTabConfig(new TabConfig("动态", "/home/page/trends", 0, R.drawable.tab_trends));
        tabConfigs[4] = ImageLoader.toTabConfig(new TabConfig("我的", "/home/page/mine", 1, R.drawable.tab_mine));

        List<TabInfo> entityList = Arrays.asList(tabConfigs);
        // 清空已有的tab和fragment
        ((BottomTabContainerView) tabContainer.container).tabLayout.removeAllViews();
        tabContainer.tabs.clear();
        // Every fragment already added is removed in one transaction; commitAllowingStateLoss lets
        // the commit go ahead even after state has been saved, where commit would throw.
        FragmentManager fragmentManager = tabContainer.activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if ((fragments != null ? fragments.size() : 0) != 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        if (entityList != null) {
            // Rebuilds the adapter list in array order, one HomeTabView per config.
            tabAdapter.tabs.clear();
            for (TabInfo tabConfig : entityList) {
                tabAdapter.tabs.add(new HomeTabView(this, tabConfig));
            }
        }
        // Only tabs that return a fragment get an entry and a view, so entry indexes line up with
        // the array indexes only while every tab supplies a fragment.
        List<TabView> tabList = new ArrayList<>(tabAdapter.tabs);
        for (TabView tab : tabList) {
            Fragment fragment = tab.getFragment();
            if (fragment != null) {
                tabContainer.tabs.add(new TabEntry(tab.getTag(), fragment, tab));
                View tabView = tab.getTabView();
                BottomTabContainerView containerView = (BottomTabContainerView) tabContainer.container;
                // Width 0 with weight 1.0 splits the strip evenly; with five tabs each gets a
                // fifth of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
                containerView.tabLayout.addView(tabView, params);
                // Each tab view gets a click listener bound to the same container view.
                tabView.setOnClickListener(new TabClickListener(containerView));
            }
        }
        // Finds the first entry whose tag equals homePosition; with a tag equal to the third
        // entry's, selectedIndex becomes 2, and an empty, null or unknown tag leaves it at -1.
        String position = this.homePosition;
        int selectedIndex = -1;
        if (tabContainer != null) {
            if (!TextUtils.isEmpty(position)) {
                List<TabEntry> entries = tabContainer.tabs;
                if (entries != null && position != null) {
                    for (int i = 0; i < entries.size(); i++) {
                        if (position.equals(entries.get(i).tag)) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }
            // Calls the controller directly, so -1 is not filtered by the index >= 0 guard in this
            // class's selectTab; the controller decides what -1 means.
            tabContainer.selectTab(selectedIndex, null);
        }
        // App info is reported only for a logged-in user, the same check goLoginEvent uses.
        if (UserManager.getInstance().isLogin()) {
            viewModel.reportAction(AppInfoUtils.getAppInfo(this));
        }
        // The same preference is read by the play-tab click; a non-empty id loads the cover that
        // the bookCover observer draws on the play tab.
        String bookId = AppPrefs.getInstance().getString("last_listen_book_id");
        if (!TextUtils.isEmpty(bookId)) {
            viewModel.loadBookCover(bookId);
        }
        // The three requests below run on the io scheduler and deliver on the main thread to
        // consumers built with the view model, which feed the LiveData observed in initView; each
        // subscription is handed to the view model through addDisposable.
        MainViewModel updateModel = viewModel;
        String appInfo = AppInfoUtils.getAppInfo(this);
        updateModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.98:9085/").create(ApiService.class)
                .getUpdateVersion(appInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateVersionConsumer(updateModel), new UpdateVersionErrorConsumer(updateModel)));
        MainViewModel adModel = viewModel;
        // Fetches the ad config with the fixed argument "2"; the adConfig observer handles the
        // result.
        adModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.109:9085/").create(ApiService.class)
                .getAdConfig("2").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdConfigConsumer(adModel), new AdConfigErrorConsumer(adModel)));
        MainViewModel configModel = viewModel;
        // Fetches the global config; the globalConfig observer applies gray mode, the privacy
        // prompt and the splash image.
        configModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.109:9085/").create(ApiService.class)
                .getGlobalConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GlobalConfigConsumer(configModel), new GlobalConfigErrorConsumer(configModel)));
    }

    /**
     * 登录成功切换到对应的tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goLoginEvent(GoLoginEvent event) {
        // Index 4 is the mine tab in the order built in initData; the call goes through the
        // guarded selectTab.
        selectTab(4, null);
        if (UserManager.getInstance().isLogin()) {
            viewModel.reportAction(AppInfoUtils.getAppInfo(this));
        }
    }

    /**
     * 清除登录信息并跳转到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goLogoutEvent(GoLogoutEvent event) {
        // The token is cleared in memory and in preferences before routing, so the login screen
        // starts with no token. CLEAR_TOP with SINGLE_TOP reuses an existing login activity and
        // finishes those above it.
        UserManager.getInstance().token = "";
        AppPrefs.getInstance().put("token", "");
        ARouter.getInstance().build("/login/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    /**
     * 跳转到指定的tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToMainEvent(GoToMainEvent event) {
        // A negative position from the event is ignored by selectTab.
        selectTab(event.getPosition(), null);
    }

    @Override
    public void initView() {
        PersonalAds.setPersonalized(AppPrefs.getInstance().getBoolean("close_ad_rec")); // 是否关闭个性化广告
        setActionBarExtraVisible(false);
        enableEventBus(true);
        this.tabAdapter = new TabAdapter();
        // The controller fills binding.bottomTabContainer with tab views in initData.
        this.tabContainer = new TabController(this, binding.bottomTabContainer);
        // Returns false when the click is sent elsewhere (login or a play screen) and true after
        // switching tabs itself.
        this.tabContainer.onItemClickListener = new TabContainer.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position, View v) {
                // Only tabs whose needLogin flag is 1 are gated; a logged-out user is routed to
                // login and the current tab stays.
                if (!UserManager.getInstance().isLogin()
                        && MainActivity.this.tabContainer.getTab(position).getNeedLogin() == 1) {
                    app.router.RouteNavigator.navigate("/login/login");
                    return false;
                }
                //点击播放按钮判断，如果有音频播放则跳转播放详情
                if (position == 2) {
                    // When the player is not idle, the detail screen opens for the book the player
                    // holds.
                    if (!AudioController.SingletonHolder.instance.isIdle()) {
                        ARouter.getInstance().build("/play/detail").withString("bookId", AudioController.SingletonHolder.instance.bookId).navigation();
                    } else {
                        String bookId = AppPrefs.getInstance().getString("last_listen_book_id");
                        // The cached value is keyed "id_" plus the book id, and the text before
                        // its first underscore is the chapter id; a value "123_45" yields "123".
                        String chapter = ChapterCache.getInstance().getString("id_" + bookId);
                        // Both the book id and its cached chapter are needed to resume; otherwise
                        // the recommendation list opens.
                        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapter)) {
                            String chapterId = chapter.split("_")[0];
                            ARouter.getInstance().build("/play/detail").withString("bookId", bookId).withString("lastChapterId", chapterId).navigation();
                        } else {
                            app.router.RouteNavigator.navigate("/playlist/recommend/book");
                        }
                    }
                    return false;
                }
                selectedTab = position;
                selectTab(position, null);
                return true;
            }
        };
        // Shows the update dialog for any non-null version result.
        viewModel.updateVersion.observe(this, updateVersion -> {
            if (updateVersion != null) {
                //弹出版本更新dialog
                int status = updateVersion.getCompulsoryFlag();
                updateDialog = new UpdateAppTipDialog(MainActivity.this, this, status, updateVersion.getUrl());
                updateDialog.show();
                updateDialog.contentText.setText(updateVersion.getContent());
                updateDialog.versionText.setText(updateVersion.getVersion());
                // The same listener class serves in-app update and web download, told apart by the
                // last argument 0 or 1.
                updateDialog.updateListener = new UpdateClickListener(MainActivity.this, updateVersion, 0);
                updateDialog.cancelListener = new PlayDetailCloseClickListener(MainActivity.this);
                updateDialog.webDownloadListener = new UpdateClickListener(MainActivity.this, updateVersion, 1);
                // Any nonzero flag counts as compulsory. The dialog ignores back and outside
                // touches in every case; a compulsory update also loses its cancel button, leaving
                // only the update actions.
                boolean compulsory = updateVersion.getCompulsoryFlag() != 0;
                updateDialog.setCancelable(false);
                updateDialog.setCanceledOnTouchOutside(false);
                if (compulsory) {
                    updateDialog.cancelButton.setVisibility(View.GONE);
                }
            }
        });
        // Draws the cover into the iv_play view of entry 2; the catch covers failures such as a
        // tab list shorter than three entries.
        viewModel.bookCover.observe(this, bookCover -> {
            if (bookCover != null) {
                try {
                    image.ImageLoader.loadImage(this, bookCover.getImage(),
                            tabContainer.tabs.get(2).tab.getTabView().findViewById(R.id.iv_play));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.isWinMallGoods.observe(this, isWinMallGoods -> {
            // Only status 1 or 2 shows the popup; every other status is ignored.
            if (isWinMallGoods != null && (isWinMallGoods.getStatus() == 1 || isWinMallGoods.getStatus() == 2)) {

                DrawGoodsResultPopup popup = new DrawGoodsResultPopup(this, isWinMallGoods, mallUser);
                // Outside touches pass through without dismissing the popup, which sits at the top
                // offset by 30dp.
                BasePopupWindow popupWindow = popup.setOutSideTouchable(true)
                        .setOutSideDismiss(false)
                        .setBackground(0)
                        .setPopupGravity(Gravity.TOP)
                        .setOffsetY((int) getResources().getDimension(R.dimen.len_30dp));

                // The 400 ms duration is written onto the SLIDE_OUT object itself.
                AnimationConfig dismissConfig = SlideConfig.SLIDE_OUT;
                dismissConfig.duration = 400L;
                SparseArray<AnimationConfig> dismissConfigs = new SparseArray<>();
                // The array is keyed by the hash of the config's class name; delete then append
                // keeps one config per class, so with this single config the loop below runs once.
                dismissConfigs.delete(String.valueOf(dismissConfig.getClass()).hashCode());
                dismissConfigs.append(String.valueOf(dismissConfig.getClass()).hashCode(), dismissConfig);
                // AnimationSet(false) lets each child keep its own interpolator; a fill flag set
                // on any child is copied to the set so the set holds the same start or end state.
                AnimationSet dismissSet = new AnimationSet(false);
                for (int i = 0; i < dismissConfigs.size(); i++) {
                    Animation animation = dismissConfigs.valueAt(i).createAnimation(true);
                    if (animation.isFillEnabled()) {
                        dismissSet.setFillEnabled(true);
                    }
                    if (animation.getFillBefore()) {
                        dismissSet.setFillBefore(true);
                    }
                    if (animation.getFillAfter()) {
                        dismissSet.setFillAfter(true);
                    }
                    dismissSet.addAnimation(animation);
                }
                BasePopupWindow animatedWindow = popupWindow.setDismissAnimation(dismissSet);

                // Same construction as the dismiss set, but createAnimation gets false for showing
                // instead of true.
                AnimationConfig showConfig = SlideConfig.SLIDE_IN;
                showConfig.duration = 400L;
                SparseArray<AnimationConfig> showConfigs = new SparseArray<>();
                showConfigs.delete(String.valueOf(showConfig.getClass()).hashCode());
                showConfigs.append(String.valueOf(showConfig.getClass()).hashCode(), showConfig);
                AnimationSet showSet = new AnimationSet(false);
                for (int i = 0; i < showConfigs.size(); i++) {
                    Animation animation = showConfigs.valueAt(i).createAnimation(false);
                    if (animation.isFillEnabled()) {
                        showSet.setFillEnabled(true);
                    }
                    if (animation.getFillBefore()) {
                        showSet.setFillBefore(true);
                    }
                    if (animation.getFillAfter()) {
                        showSet.setFillAfter(true);
                    }
                    showSet.addAnimation(animation);
                }
                animatedWindow.setShowAnimation(showSet).showPopupWindow();

                // The Handler binds to the main looper, since LiveData observers run there, and
                // posts the dismiss task after getDuration milliseconds.
                new Handler().postDelayed(new PopupDismissTask(this, popup), isWinMallGoods.getDuration());
            }
        });
        // A mall user id triggers the prize lookup; it is stored before the request so the popup
        // built from the result receives it.
        viewModel.mallUserId.observe(this, mallUserId -> {
            if (mallUserId == null) return;
            mallUser = mallUserId;
            MainViewModel mallModel = viewModel;
            String userStr = mallUserId.getUserStr();
            mallModel.addDisposable(ServiceFactory.getInstance().getService("http://mall-api.example/").create(ApiService.class)
                    .isWinMallGoods(userStr, "ymyt")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WinMallGoodsConsumer(mallModel), new WinMallGoodsErrorConsumer(mallModel)));
        });
        viewModel.adConfig.observe(this, adConfig -> {
            if (adConfig != null) {
                // Stored settings are rewritten only when the incoming ad version is greater: with
                // 3 stored, version 4 replaces them and version 3 changes nothing.
                int version1 = AppPrefs.getInstance().getInt("ad_version2");
                if (adConfig.getAd_version() > version1) {
                    Log.d(MainActivity.class.getSimpleName(), "msg = ad update!");
                    AppPrefs.getInstance().put("ad_version2", adConfig.getAd_version());
                    //开屏广告位id
                    if (!TextUtils.isEmpty(adConfig.getSplash_ad_ids())) {
                        AppPrefs.getInstance().put("splash_ad_ids2", adConfig.getSplash_ad_ids());
                    }
                    //开屏广告刷新次数
                    AppPrefs.getInstance().put("splash_ad_total_count2", adConfig.getSplash_ad_total_count());
                    AppPrefs.getInstance().put("splash_ad_turn_count2", adConfig.getSplash_ad_turn_count());
                    //开屏广告轮询间隔
                    AppPrefs.getInstance().put("splash_ad_turn_interval2", adConfig.getSplash_ad_turn_interval());
                    //开屏广告回到应用展示广告时间阀值
                    AppPrefs.getInstance().put("splash_ad_back_to_app2", adConfig.getSplash_ad_back_to_app());
                    //开屏广告控制
                    AppPrefs.getInstance().put("splash_ad_control2", adConfig.getSplash_ad_control());
                    //激励视频广告位id
                    if (!TextUtils.isEmpty(adConfig.getReward_ad_ids())) {
                        AppPrefs.getInstance().put("reward_ad_ids2", adConfig.getReward_ad_ids());
                    }
                    //激励视频广告请求超时设置
                    AppPrefs.getInstance().put("reward_req_timeout2", adConfig.getReward_req_timeout());
                    //激励视频广告控制
                    AppPrefs.getInstance().put("reward_ad_control2", adConfig.getReward_ad_control());
                    //广告重试次数
                    AppPrefs.getInstance().put("reward_ad_retry2", adConfig.getReward_ad_retry());
                    AppPrefs.getInstance().put("reward_ad_verify2", adConfig.getReward_ad_verify());
                    //插屏广告位id
                    if (!TextUtils.isEmpty(adConfig.getInsert_ad_ids())) {
                        AppPrefs.getInstance().put("insert_ad_ids2", adConfig.getInsert_ad_ids());
                    }
                    //广告重试次数
                    AppPrefs.getInstance().put("insert_ad_retry2", adConfig.getInsert_ad_retry());
                    //插屏广告刷新间隔
                    AppPrefs.getInstance().put("express_insert_ad_turn_interval2", adConfig.getInsert_ad_turn_interval());
                    //插屏广告控制
                    AppPrefs.getInstance().put("express_insert_ad_control2", adConfig.getInsert_ad_control());
                    //原生广告位id
                    if (!TextUtils.isEmpty(adConfig.getNative_ad_ids())) {
                        AppPrefs.getInstance().put("native_ad_ids2", adConfig.getNative_ad_ids());
                    }
                    //原生SDK广告控制
                    AppPrefs.getInstance().put("native_ad_control2", adConfig.getNative_ad_control());
                    //广告重试次数
                    AppPrefs.getInstance().put("native_ad_retry2", adConfig.getNative_ad_retry());
                    //原生广告刷新间隔，毫秒转为秒保存
                    if (adConfig.getNative_ad_refresh_interval() > 0) {
                        AppPrefs.getInstance().put("native_ad_refresh_interval2", adConfig.getNative_ad_refresh_interval() / 1000);
                    }
                }
            }
        });
        viewModel.globalConfig.observe(this, globalConfig -> {
            if (globalConfig != null) {
                //1：灰色
                if (globalConfig.getApp_color() == 1) {
                    try {
                        Paint paint = new Paint();
                        ColorMatrix colorMatrix = new ColorMatrix();
                        // Saturation 0 turns every color gray; the paint on a hardware layer of
                        // the decor view applies it to the whole window.
                        colorMatrix.setSaturation(0);
                        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A stored version of 0 is treated as a first install: the version is stored
                // without showing the prompt.
                long oldVersion = AppPrefs.getInstance().getLong("privacy_version");
                //第一次安装app，保存隐私声明版本号
                if (oldVersion == 0) {
                    AppPrefs.getInstance().put("privacy_version", globalConfig.getPrivacy_ver());
                } else {
                    //隐私声明弹窗
                    //如果最新版本比旧版本大
                    if (globalConfig.getPrivacy_ver() > oldVersion) { // 显示隐私协议更新框
                        // With 2 stored and 3 received, the prompt opens and its callback gets 3.
                        long privacyVer = globalConfig.getPrivacy_ver();
                        PrivacyDialogUpdateFragment fragment = new PrivacyDialogUpdateFragment();
                        fragment.show(getSupportFragmentManager(), "tag1");
                        fragment.callback = new UpdateDialogCallback(MainActivity.this, privacyVer, fragment);
                    }
                }
                //加载开屏图片
                if (!TextUtils.isEmpty(globalConfig.getSplash_img())) {
                    // The URL is stored and preloaded into Glide's disk cache with
                    // DiskCacheStrategy.ALL, so a later start can show it from cache; an empty URL
                    // clears the stored value.
                    AppPrefs.getInstance().put("local_splash_img", globalConfig.getSplash_img());
                    try {
                        ((RequestBuilder<Drawable>) Glide.with(MainActivity.this).load(globalConfig.getSplash_img())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new PreloadListener()).preload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppPrefs.getInstance().put("local_splash_img", "");
                }
            }
        });
    }

    public final void selectTab(int index, Bundle bundle) {
        // Negative indexes and a missing controller are ignored.
        if (index >= 0 && this.tabContainer != null) {
            this.tabContainer.selectTab(index, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        // Index 1 is the square tab.
        selectTab(1, null);
    }

    // 不保存状态，避免重建时恢复旧的fragment
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Created on the first audio start, then paused and resumed; cancelled and cleared in
     * onDestroy.
     */
    public ObjectAnimator coverRotator;

    /**
     * Book whose cover was last requested by an audio start event.
     */
    public String playingBookId;

    public void setCoverRotating(boolean rotating) {
        // Relies on the play tab sitting at entry index 2.
        View coverView = tabContainer.tabs.get(2).tab.getTabView().findViewById(R.id.iv_play);
        if (rotating) {
            if (coverRotator == null) {
                // One turn of 359 degrees every 8000 ms at constant speed, about 45 degrees per
                // second, repeating until cancelled.
                coverRotator = ObjectAnimator.ofFloat(coverView, "rotation", 0, 359);
                coverRotator.setDuration(8000);
                coverRotator.setInterpolator(new LinearInterpolator());
                coverRotator.setRepeatCount(ObjectAnimator.INFINITE);
                coverRotator.start();
            } else {
                // resume continues from the paused angle instead of restarting at 0.
                coverRotator.resume();
            }
        } else if (coverRotator != null) {
            // A stop before the first start does nothing, since no animator exists yet.
            coverRotator.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        setCoverRotating(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        setCoverRotating(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        setCoverRotating(true);
        // The cover is reloaded only when the book changes: an empty id or the same id as
        // playingBookId only restarts the rotation.
        String bookId = event.mPlayingBookId;
        if (TextUtils.isEmpty(bookId)) return;

        if (bookId.equals(playingBookId)) return;

        playingBookId = bookId;
        viewModel.loadBookCover(bookId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the last prompt shows the prompt again; a press within
        // 2000 ms finishes. Prompt at t, press at t+1500 finishes; at t+2500 prompts again. Both
        // paths return true so no default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                ToastUtil.show("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // An infinitely repeating animator keeps running until cancelled, so it is stopped and
        // dropped before the activity goes away.
        if (coverRotator != null) {
            coverRotator.cancel();
            coverRotator = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFromBackgroundThread(FromBackgroundEvent event) {
        System.out.println("从后台往回应用");
        // Opens the splash screen with "from" set to true on top of this activity each time the
        // event arrives.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("from", true);
        startActivity(intent);
    }

}
