/*
 * Sends a share chosen in the share popup to its target and answers the QQ share call through the
 * ShareCallback methods. Type 3 builds a QQ share bundle, type 4 copies text to the clipboard, and
 * every other type goes to ShareUtils.share as a WeChat web page, where only type 2 reaches the
 * timeline.
 */
package share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.popup.ShareDialogPopup;
import com.sousou.night.reader.R;

import toast.ToastUtil;

/**
 * What a web page asks to share (title, summary, image, link), sent where the share popup's choice
 * says: 1 WeChat friend, 2 WeChat timeline, 3 QQ, 4 copy the link.
 */
public class ShareContent implements ShareDialogPopup.OnShareSelectListener, ShareCallback {
    public final Activity activity;
    public final String title;
    public final String summary;
    public final String imageUrl;
    public final String linkUrl;

    public ShareContent(Activity activity, String title, String summary, String imageUrl, String linkUrl) {
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onShareSelected(int type) {
        // When BaseApplication.instance2.tencent is null, nothing is sent and no callback or toast
        // follows.
        if (type == 3) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", linkUrl);
            params.putString("imageUrl", imageUrl);
            params.putString("appName", activity.getString(R.string.app_name));
            if (BaseApplication.instance2.tencent != null) {
                BaseApplication.instance2.tencent.shareToQQ(activity, params, this);
            }
        } else if (type == 4) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is the summary, a newline, then the link: summary "A" and link "B" give
            // "A\nB".
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", summary + "\n" + linkUrl));
            ToastUtil.show("复制成功");
        } else {
            // Types 1, 2 and any value other than 3 or 4 land here, and imageUrl is not passed on.
            ShareUtils.share(linkUrl, title, summary, type);
        }
    }

    /**
     * Only a completed QQ share shows a toast; onError, onCancel and onWarning leave the screen
     * unchanged.
     */
    @Override
    public void onComplete(Object response) {
        ToastUtil.show("分享成功");
    }

    @Override
    public void onError(ShareError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
