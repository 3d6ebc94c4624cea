/*
 * Diagnostic screen that gathers device and session values into one labeled text block and copies
 * that text to the clipboard when it is tapped. initView builds the block once, so the timestamp
 * in it is the moment the screen was set up, not the moment of copying.
 */
package com.evsaro.night.reader.module.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.anythink.core.api.ATDeviceUtils;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.databinding.ActivityDebugBinding;

import app.util.AppPrefs;
import info.AppInfoUtils;
import toast.ToastUtil;
import user.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugActivity extends BaseActivity<NoViewModel, ActivityDebugBinding> implements View.OnClickListener {

    private final static String TAG = "DebugActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_debug;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        binding.setClick(this);
        setTitle("应用异常诊断");

        String deviceInfo = AppInfoUtils.getAppInfo(this) + " " + AppInfoUtils.getDeviceInfo(this);
        long t = System.currentTimeMillis();
        // The OAID is read from the ATDeviceUtils SDK helper each time the text is built.
        String o = ATDeviceUtils.getOaid(); //oaid
        String a = deviceInfo; //设备信息
        String b = String.valueOf(t); //时间戳
        String c = "ymyt";
        // d becomes the text "true" only when the stored usage_power int equals 0, and "false"
        // otherwise.
        String d = String.valueOf(AppPrefs.getInstance().getInt("usage_power").intValue() == 0);
        String u = UserManager.getInstance().getToken();
        // Each value goes on its own line behind a one-letter label, followed by a blank line and
        // a note. The whole string, note included, is what a tap copies.
        String log = "o:" + o + "\n" +
                "a:" + a + "\n" +
                "b:" + b + "\n" +
                "c:" + c + "\n" +
                "d:" + d + "\n" +
                "u:" + u + "\n"
                + "\n"
                + "*数据仅供开发人员调试使用，点击文字复制内容";
        binding.tvLog.setText(log);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_log) {
            // Copies exactly what the view currently shows rather than rebuilding the values.
            copyToClipboard(binding.tvLog.getText().toString());
        }
    }

    // 复制内容到剪贴板
    private void copyToClipboard(String text) {
        // Replaces the current primary clip with a plain-text clip, then confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showToast("复制成功");
    }

    // 获取当前日期
    private String getCurrentDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }
}
