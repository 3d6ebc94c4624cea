/*
 * Click handler for the update dialog that picks one of two ways to get the new APK. Action 0
 * downloads it in the app through UpdateDialogBuilder, with a DownloadProgressListener reporting
 * to the settings screen; any other action opens the version URL in a browser. In both paths, a
 * compulsory flag of 0 dismisses the settings screen's update dialog afterwards, and other values
 * leave it open.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sousou.night.reader.R;
import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.module.settings.SettingsActivity;

import update.UpdateDialogBuilder;

public final class UpdateClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final UpdateVersionEntity.UpdateVersion version;
    /**
     * 0 selects the in-app download; every other value, not only 1, selects the browser.
     */
    public final int action;

    public UpdateClickListener(SettingsActivity activity, UpdateVersionEntity.UpdateVersion entity, int action) {
        this.action = action;
        this.activity = activity;
        this.version = entity;
    }

    @Override
    public void onClick(View space) {
        switch (action) {
            case 0:
                DownloadAppListener(activity, version);
                break;
            default:
                DownloadWebListener(activity, version);
                break;
        }
    }

    /**
     * 内部下载
     *
     * @param activity   SettingsActivity
     * @param version    版本
     */
    private void DownloadAppListener(SettingsActivity activity, UpdateVersionEntity.UpdateVersion version) {
        // =================通过URL下载Apk===========
        String apkUrl = version.getUrl();

        // 通过URL下载Apk
        UpdateDialogBuilder.Builder newBuilder = new UpdateDialogBuilder.Builder(activity);
        // The file name comes from the app name resource; for example, an app name of Reader gives
        // Reader.apk.
        newBuilder.apkName = activity.getString(R.string.app_name) + ".apk";
        newBuilder.apkUrl = apkUrl;
        newBuilder.smallIcon = com.sousou.night.reader.R.mipmap.ic_launcher;
        // This listener reads activity.updateDialog on every progress tick, so the dialog shows
        // the in-app download's progress.
        newBuilder.downloadListeners.add(new DownloadProgressListener(activity));

        // All builder fields are set before build(); download() starts the transfer with those
        // values.
        newBuilder.build()
                .download();

        // When the update is not compulsory, the dialog is closed; any other flag value keeps it
        // showing.
        if (version.getCompulsoryFlag() == 0) {
            activity.updateDialog.dismiss();
        }
    }


    /**
     * 浏览器跳转下载
     *
     * @param activity   SettingsActivity
     * @param version    版本
     */
    private void DownloadWebListener(SettingsActivity activity, UpdateVersionEntity.UpdateVersion version) {
        // =================通过URL下载Apk===========

        String apkUrl = version.getUrl();

        // 隐式跳转浏览器下载
        Intent intent = new Intent();
        // An implicit VIEW intent with the URL as its data lets the system choose a handler, such
        // as a browser.
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(apkUrl));
        // startActivity throws ActivityNotFoundException when no app can handle the URL; that is
        // caught and only printed, and the dismissal check below still runs.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same rule as the in-app path: a flag of 0 dismisses the dialog.
        if (version.getCompulsoryFlag() == 0) {
            activity.updateDialog.dismiss();
        }
    }
}
