/*
 * Click handler for the update dialog's buttons, with the branch chosen by its action. Action 0
 * downloads the APK in-app through UpdateDialogBuilder, and an ApkDownloadListener feeds progress
 * and the finished file path back to the activity's updateDialog. Any other action opens the
 * version URL in an external browser. In both branches a compulsory flag of 0 dismisses the dialog
 * afterwards, while any other value keeps it on screen.
 */
package startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sousou.night.reader.R;
import com.evsaro.night.reader.entity.UpdateVersionEntity;
import com.evsaro.night.reader.module.home.MainActivity;

import toast.ToastUtil;
import update.UpdateDialogBuilder;

public final class UpdateClickListener implements View.OnClickListener {
    /**
     * 0 selects in-app download, and any other value opens the browser.
     */
    public final int action;
    public final MainActivity activity;
    public final UpdateVersionEntity.UpdateVersion version;

    public UpdateClickListener(MainActivity activity, UpdateVersionEntity.UpdateVersion version, int i) {
        this.action = i;
        this.activity = activity;
        this.version = version;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity activity = this.activity;
                UpdateVersionEntity.UpdateVersion version = this.version;
                int i = MainActivity.DEFAULT_TAB_INDEX;
                String url = version.getUrl();
                UpdateDialogBuilder.Builder builder = new UpdateDialogBuilder.Builder(activity);
                // The saved file is named after the app's display name with an .apk suffix.
                builder.apkName = activity.getString(R.string.app_name) + ".apk";
                builder.apkUrl = url;
                builder.smallIcon = com.sousou.night.reader.R.mipmap.ic_launcher;
                // Links download events to this activity so its update dialog shows progress and
                // receives the APK path.
                builder.downloadListeners.add(new ApkDownloadListener(activity));
                builder.build().download();

                // For compulsory updates the dialog stays visible, which is where the download
                // progress keeps being shown.
                if (version.getCompulsoryFlag() == 0) {
                    //非强制更新时关闭弹窗
                    activity.updateDialog.dismiss();
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                UpdateVersionEntity.UpdateVersion version = this.version;
                int i = MainActivity.DEFAULT_TAB_INDEX;
                String url = version.getUrl();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // startActivity throws when no installed app handles the view intent, and the
                // toast then tells the user no browser was found.
                try {
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    ToastUtil.show("未检测到浏览器");
                    exception.printStackTrace();
                }

                // The same rule applies as in the download branch: only a flag of 0 lets the user
                // get past the dialog.
                if (version.getCompulsoryFlag() == 0) {
                    //非强制更新时关闭弹窗
                    activity.updateDialog.dismiss();
                }
                return;
            }
        }
    }
}
