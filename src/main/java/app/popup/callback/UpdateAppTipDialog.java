/*
 * Update prompt dialog that routes its three buttons. Update either installs an already downloaded
 * apk or passes the click on to updateListener. Cancel calls cancelListener and then closes the
 * dialog, and web download calls webDownloadListener. The listeners and apkPath are public fields
 * set from outside. Installing opens the system package installer with the file at apkPath.
 */
package app.popup.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.evsaro.night.reader.app.BaseApplication;
import com.sousou.night.reader.R;

import java.io.File;

public class UpdateAppTipDialog extends UpdateAppTipBaseDialog implements View.OnClickListener{

    public Button cancelButton;

    public Button updateButton;

    public ProgressBar progressBar;

    public TextView contentText;

    public TextView versionText;

    public int updateMode;

    /**
     * Read only when the update button shows the install-now label; it is the path of the
     * downloaded apk that gets installed.
     */
    public String apkPath;

    public Activity activity;

    public View.OnClickListener updateListener;

    public View.OnClickListener cancelListener;

    public Button webDownloadButton;

    public View.OnClickListener webDownloadListener;

    public UpdateAppTipDialog(Context context,Activity activity,int updateMode,String downloadUrl) {
        super(context);
        this.activity=activity;
        this.updateMode=updateMode;
    }

    @Override
    public void onClick(View v){
        switch(v.getId()) {
            case R.id.btn_update:
               if(updateMode==0){
                   updateButton.setEnabled(true);
                   progressBar.setVisibility(View.VISIBLE);
                   // The button's label decides the action. When it reads exactly the install-now
                   // text, the apk at apkPath is installed; otherwise the click goes to
                   // updateListener, if one is set.
                   if(updateButton.getText().toString().equals("立即安装")){
                       installApk(this.activity, BaseApplication.instance.getPackageName()+".fileprovider", new File(this.apkPath));
                   }else{
                       if(updateListener!=null){
                           updateListener.onClick(v);
                       }
                       break;
                   }

              }else{
                   updateButton.setEnabled(true);
                   progressBar.setVisibility(View.VISIBLE);
                   if(updateButton.getText().toString().equals("立即安装")){
                       installApk(this.activity, BaseApplication.instance.getPackageName()+".fileprovider", new File(this.apkPath));
                   }else{
                   if(updateListener!=null){
                       updateListener.onClick(v);
                   }
                   break;
               }}
                break;
            case R.id.btn_cancel:

                if(cancelListener!=null){
                    cancelListener.onClick(v);
                }

                // Checking isShowing first avoids dismissing a dialog that cancelListener may
                // already have closed.
                if(isShowing()){
                    dismiss();
                }
                break;

            case R.id.btn_web_download: {
                // With no webDownloadListener set, this button does nothing.
                if (webDownloadListener != null)
                    webDownloadListener.onClick(v);
                break;
            }

        }
    }

    private static void installApk(Context context, String authorities, File apk){
        // Builds an ACTION_VIEW intent with the package-archive MIME type, which opens the system
        // installer. FLAG_ACTIVITY_NEW_TASK lets it start from any Context.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        // From Android 7.0 on the apk has to be shared through the FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // authorities is the package name plus ".fileprovider" and must match a provider
            // declared by the app. The read grant lets the installer open the content URI.
            uri = FileProvider.getUriForFile(context, authorities, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below Android 7.0 a plain file URI is passed directly.
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
