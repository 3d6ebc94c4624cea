/*
 * Main settings screen. initView watches two LiveData fields of PersonalInfoViewModel: loaded,
 * which carries the logout result, and updateVersion, which carries a version check result. It
 * also fills in the version label. Clicks route to sub-screens, clear the cache directories or
 * open the privacy page. The upgrade and logout clicks fire Rx requests whose consumers are built
 * with the same view model. After a successful logout the observer clears the token and posts
 * LogoutEvent, which this activity receives through the event bus and uses to finish itself.
 */
package com.evsaro.night.reader.module.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import user.UserManager;
import app.api.ApiService;
import app.login.callback.PersonalInfoErrorConsumerB;
import app.login.callback.PersonalInfoErrorConsumerH;
import app.login.callback.PersonalInfoStatusConsumerB;
import app.login.callback.PersonalInfoUpdateConsumer;
import app.popup.callback.UpdateAppTipDialog;
import app.http.ServiceFactory;
import app.observer.PlayDetailCloseClickListener;
import app.router.RouteNavigator;
import app.util.AppPrefs;
import app.update.UpdateClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySettingBinding;
import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.event.LogoutEvent;
import com.evsaro.night.reader.module.login.vm.PersonalInfoViewModel;
import com.sousou.night.reader.R;

import bus.EventBusHelper;

import files.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtil;

import info.AppInfoUtils;
import j.ARouter;

@Route(path = "/set/settings")
public class SettingsActivity extends BaseActivity<PersonalInfoViewModel, ActivitySettingBinding> implements View.OnClickListener {

    /**
     * Holds the most recently shown update dialog; each new result replaces it.
     */
    public UpdateAppTipDialog updateDialog;

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        // Must be on for onLogoutEvent to receive the LogoutEvent that the loaded observer posts.
        enableEventBus(true);
        setTitle(getString(R.string.text_settings));
        binding.setClickListener(this);

        viewModel.loaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failed logout (null) keeps the session.
                if (aBoolean == null || !aBoolean) {
                    return;
                }
                // The token is cleared both in memory and in AppPrefs, so the session does not
                // come back on the next launch.
                UserManager.getInstance().token = "";
                AppPrefs.getInstance().put("token", "");
                ToastUtil.showToast(getString(R.string.text_logout));
                EventBusHelper.getInstance().post(new LogoutEvent());
            }
        });

        viewModel.updateVersion.observe(this, new Observer<UpdateVersionEntity.UpdateVersion>() {
            @Override
            public void onChanged(final UpdateVersionEntity.UpdateVersion entity) {
                if (entity != null) {
                    updateDialog = new UpdateAppTipDialog(SettingsActivity.this, SettingsActivity.this, entity.getCompulsoryFlag(), entity.getUrl());
                    updateDialog.show();
                    updateDialog.contentText.setText(entity.getContent());
                    updateDialog.versionText.setText(entity.getVersion());
                    // Update and web download share one listener class and differ only in the mode
                    // argument, 0 or 1.
                    updateDialog.updateListener = new UpdateClickListener(SettingsActivity.this, entity, 0);
                    updateDialog.cancelListener = new PlayDetailCloseClickListener(SettingsActivity.this);
                    updateDialog.webDownloadListener = new UpdateClickListener(SettingsActivity.this, entity, 1);
                    // Any nonzero flag counts as compulsory: flag 1 hides the cancel button, flag
                    // 0 keeps it. The dialog ignores back and outside taps in both cases, so only
                    // its buttons close it.
                    boolean compulsory = entity.getCompulsoryFlag() != 0;
                    updateDialog.setCancelable(false);
                    updateDialog.setCanceledOnTouchOutside(false);
                    // a compulsory update cannot be dismissed
                    if (compulsory) {
                        updateDialog.cancelButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        TextView tvVersion = binding.versionTextView;
        // Builds a label like "V1.2.3  build45". If the package lookup fails, versionCode stays
        // null and the builder appends the text "null".
        StringBuilder builder = new StringBuilder("V").append(AppInfoUtils.getVersionName(this)).append("  build");
        PackageManager packageManager = getPackageManager();
        Integer versionCode;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = null;
        }
        tvVersion.setText(builder.append(versionCode).toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_network_check: {
                RouteNavigator.navigate("/network/check");
                break;
            }
            case R.id.cl_play_settings: {
                RouteNavigator.navigate("/mine/play/settings");
                break;
            }
            case R.id.cl_account_security: {
                RouteNavigator.navigate("/set/account/security");
                break;
            }
            case R.id.cl_clear_storage: {
                // The internal cache is always cleared. The external cache is cleared only when
                // storage is mounted, since getExternalCacheDir can return null otherwise.
                FileUtils.deleteDir(this.getCacheDir());
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    FileUtils.deleteDir(this.getExternalCacheDir());
                }
                ToastUtil.showToast(getString(R.string.text_clear_storage_success));
                break;
            }
            case R.id.cl_privacy_policy: {
                // Opens the web view route with the policy page address and its title as extras.
                ARouter.getInstance().build("/web/view").withString("url", "http://service.example/policy.html").withString("page_name", getString(R.string.protocol2)).navigation();
                break;
            }
            case R.id.cl_about_us: {
                RouteNavigator.navigate("/about/us");
                break;
            }
            case R.id.cl_check_upgrade: {
                PersonalInfoViewModel model = viewModel;
                String versionName = AppInfoUtils.getVersionName(this);
                // The request runs on the io scheduler and its result is delivered on the main
                // thread. It is registered with the view model through addDisposable, and its
                // consumers feed the result back into the model.
                model.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.98:9085/").create(ApiService.class).checkVersion(versionName)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PersonalInfoUpdateConsumer(model), new PersonalInfoErrorConsumerH(model)));
                break;
            }
            case R.id.tv_logout: {
                PersonalInfoViewModel model = viewModel;
                // Same pattern as the upgrade check. The logout result reaches the loaded
                // observer, which ends the session only on true.
                model.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.109:9085/").create(ApiService.class).logout()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PersonalInfoStatusConsumerB(model), new PersonalInfoErrorConsumerB(model)));
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }


    /**
     * Delivered on the main thread, so finish() is called there once logout succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        finish();
    }


}
