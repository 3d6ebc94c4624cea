/*
 * Screen that helps keep the app running in the background. Its clicks open a strategy page
 * through the router, ask the system to exempt the app from battery optimization, or open a vendor
 * startup or battery manager page. That page is chosen by OS brand and device brand. Each vendor
 * path tries fallback screens in turn and ends with a toast telling the user to configure it in
 * Settings. onResume rechecks the exemption each time the screen returns, including after the
 * system dialog, and restyles the battery button to match.
 */
package com.evsaro.night.reader.module.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.ActivityPlaySettingsBinding;
import com.sousou.night.reader.R;

import app.router.RouteNavigator;

import toast.ToastUtil;

import util.ComponentLauncher;

@Route(path = "/mine/play/settings")
public class PlaySettingsActivity extends BaseActivity<NoViewModel, ActivityPlaySettingsBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_mine_play_settings));
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_background_running_status: {
                RouteNavigator.navigate("/mine/play/strategy");
                break;
            }
            case R.id.tv_battery_optimize_status: {
                // Only asks when the app is not yet exempt; an exempt app does nothing here, and
                // onResume also disables the button then.
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                if (!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The data URI "package:" plus the package name tells the system dialog which
                    // app to exempt.
                    intent.setData(Uri.parse(new StringBuilder("package:").append(getPackageName()).toString()));
                    startActivity(intent);
                }
                break;
            }
            case R.id.tv_battery_saving_status: {
                // The OS brand is read by reflection from a class that exists only on some vendor
                // builds. Elsewhere forName throws, the catch logs it, and the flag stays false.
                boolean isHarmonyOS = false;
                try {
                    Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
                    Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
                    isHarmonyOS = "Harmony".equalsIgnoreCase(osBrand.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isHarmonyOS) {
                    try {
                        // Tries the startup control page first, then the vendor main screen, and
                        // shows the toast only if both launches throw.
                        ComponentLauncher.launchComponent("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity", this);
                    } catch (Exception e) {
                        try {
                            ComponentLauncher.launchComponent("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity", this);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            ToastUtil.showToast("请前往【设置】进行配置");
                        }
                    }
                } else {
                    String manufacturer = Build.BRAND;
                    // The brand is lowercased before comparing, so "HONOR" and "honor" both take
                    // this branch.
                    if (manufacturer != null && (manufacturer.toLowerCase().equals("huawei") || manufacturer.toLowerCase().equals("honor"))) {
                        try {
                            ComponentLauncher.launchComponent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity", this);
                        } catch (Exception ex) {
                            try {
                                ComponentLauncher.launchComponent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity", this);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                ToastUtil.showToast("请前往【设置】进行配置");
                            }
                        }
                    } else if (manufacturer != null && manufacturer.toLowerCase().equals("kejian")) {
                        try {
                            // This brand gets the stock battery saver settings page, with the
                            // toast if it cannot be opened.
                            ComponentLauncher.launchComponent("com.android.settings", "com.android.settings.Settings$BatterySaverSettingsActivity", this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("请前往【设置】进行配置");
                        }
                    } else if (manufacturer != null && manufacturer.toLowerCase().equals("xiaomi")) {
                        try {
                            // Opens this vendor's autostart management page, with the toast if the
                            // launch throws.
                            ComponentLauncher.launchComponent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity", this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("请前往【设置】进行配置");
                        }
                    } else if (manufacturer != null && manufacturer.toLowerCase().equals("oppo")) {
                        try {
                            // Tries the power consumption page, then the launch intents of four
                            // manager packages in turn. getLaunchIntentForPackage returns null for
                            // a package that is not installed, and any failed start falls through
                            // to the next package. The toast shows only after all five fail.
                            ComponentLauncher.launchComponent("com.oplus.battery", "com.oplus.powermanager.fuelgaue.PowerConsumptionActivity", this);
                        } catch (Exception ex1) {
                            try {
                                startActivity(getPackageManager().getLaunchIntentForPackage("com.coloros.phonemanager"));
                            } catch (Exception e1) {
                                try {
                                    startActivity(getPackageManager().getLaunchIntentForPackage("com.oppo.safe"));
                                } catch (Exception e2) {
                                    try {
                                        startActivity(getPackageManager().getLaunchIntentForPackage("com.coloros.oppoguardelf"));
                                    } catch (Exception e3) {
                                        try {
                                            startActivity(getPackageManager().getLaunchIntentForPackage("com.coloros.safecenter"));
                                        } catch (Exception e4) {
                                            ToastUtil.showToast("请前往【设置】进行配置");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Brands with no known manager page get only the toast.
                        ToastUtil.showToast("请前往【设置】进行配置");
                    }
                }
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
    public void onResume() {
        super.onResume();
        // An exempt app shows a grey, disabled "已忽略" button. Otherwise the button stays enabled
        // with "去设置" in the primary style, so the label follows the user's choice in the system
        // dialog.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            binding.batteryOptimizeSettingView.setText("已忽略");
            binding.batteryOptimizeSettingView.setEnabled(false);
            binding.batteryOptimizeSettingView.setBackgroundResource(R.drawable.shape_corner30_999999_stroke);
            binding.batteryOptimizeSettingView.setTextColor(ContextCompat.getColor(this, R.color.c_999999));
        } else {
            binding.batteryOptimizeSettingView.setEnabled(true);
            binding.batteryOptimizeSettingView.setText("去设置");
            binding.batteryOptimizeSettingView.setBackgroundResource(R.drawable.shape_corner30_primary_btn_stroke);
            binding.batteryOptimizeSettingView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryButton));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_play_settings;
    }

    @Override
    public void initData() {
    }
}
