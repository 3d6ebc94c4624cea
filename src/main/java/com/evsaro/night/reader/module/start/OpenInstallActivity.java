/*
 * Forwards the user from an install-SDK wake-up to SplashActivity, storing any invite code found
 * in the wake-up payload on the way. onCreate gives the launching intent to
 * InstallHelper.handleIntent with wakeUpCallback, and if that returns false it opens
 * SplashActivity straight away. onNewIntent hands later intents to the same listener. Both
 * branches of the listener end by starting SplashActivity and finishing this activity, so a
 * handled wake-up never leaves the user on this screen. onDestroy clears the listener field.
 */
package com.evsaro.night.reader.module.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import install.InstallHelper;
import app.model.AppData;
import app.model.ErrorInfo;
import app.util.AppPrefs;
import wakeup.WakeUpListener;

import com.google.gson.Gson;
import com.evsaro.night.reader.entity.OpenInstallData;
import com.evsaro.night.reader.module.home.SplashActivity;

public class OpenInstallActivity extends AppCompatActivity {
    public WakeUpListener wakeUpCallback = new WakeUpListener() {
        @Override
        public void onWakeUp(AppData appData, ErrorInfo error) {
            // The success work runs only when there is no error, appData is present and its data
            // string is non-empty; every other case falls through to the check below.
            if(error != null || appData==null || TextUtils.isEmpty(appData.data)){}
            else {
                System.out.println("OpenInstall getWakeUp : wakeupData = " + appData.toString());
                String str = appData.data;
                Gson gson = new Gson();
                // The payload is JSON and is parsed with Gson into OpenInstallData.
                OpenInstallData openInstallData = gson.fromJson(str, OpenInstallData.class);
                // An empty invite code is skipped, so it never overwrites a code stored earlier
                // under the same key.
                if (!TextUtils.isEmpty(openInstallData.getInvite_code())) {
                    AppPrefs.getInstance().put("invite_code", openInstallData.getInvite_code());
                }
                Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                OpenInstallActivity.this.startActivity(intent);
                OpenInstallActivity.this.finish();
            }
            // With an error or no data, the user still has to reach SplashActivity.
            if (error != null || appData == null || TextUtils.isEmpty(appData.data)) {
                Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
                OpenInstallActivity.this.startActivity(intent);
                OpenInstallActivity.this.finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A false result means the helper did not take the intent, so no callback will come and
        // the splash screen is opened here instead.
        if(!InstallHelper.handleIntent(getIntent(), wakeUpCallback)){
            Intent intent = new Intent(OpenInstallActivity.this, SplashActivity.class);
            OpenInstallActivity.this.startActivity(intent);
            OpenInstallActivity.this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed activity is no longer referenced through this field.
        wakeUpCallback = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("openInstall 后台启动了install界面");
        InstallHelper.handleIntent(intent, wakeUpCallback);
    }
}
