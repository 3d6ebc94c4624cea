/*
 * Carries out the option picked in the share popup on the detail screen, using the share fields of
 * the activity's current book detail. Depending on the choice, it shares through the QQ SDK,
 * copies text to the clipboard, or passes the choice to ShareUtils.
 */
package app.playdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import com.sousou.night.reader.R;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.evsaro.night.reader.popup.ShareDialogPopup;

import share.ShareUtils;
import toast.ToastUtil;

public class PlayShareListener implements ShareDialogPopup.OnShareSelectListener {
    public final PlayDetailActivity activity;

    public PlayShareListener(PlayDetailActivity playDetailActivity) {
        this.activity = playDetailActivity;
    }

    /**
     * This needs activity.bookDetail to be set. Choice 3 shares through tencent and does nothing
     * when tencent is null. Choice 4 copies the description, a newline and the share URL to the
     * clipboard. Any other value goes to ShareUtils with n unchanged, and only that path calls
     * reportBook.
     */
    @Override
    public void onShareSelected(int n) {
        // Read once so both the clipboard text and the ShareUtils call use the same description.
        String string2 = this.activity.bookDetail.getShare_description();
        if (n != 3) {
            if (n != 4) {
                ShareUtils.share(this.activity.bookDetail.getShare_url(), this.activity.bookDetail.getShare_title(), string2, n);
                this.activity.viewModel.reportBook("4");
            } else {
                // For a description "A" and a URL "u", the copied text is "A\nu".
                string2 = new StringBuilder(string2).append("\n").append(this.activity.bookDetail.getShare_url()).toString();
                ((ClipboardManager)this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence)"Label", (CharSequence)string2));
                ToastUtil.show("复制成功");
            }
        } else {
            PlayDetailActivity playDetailActivity = this.activity;
            if (BaseApplication.instance2.tencent != null) {
                // The QQ share bundle carries the title, summary, target URL, image URL and app
                // name from the book detail.
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", playDetailActivity.bookDetail.getShare_title());
                bundle.putString("summary", playDetailActivity.bookDetail.getShare_description());
                bundle.putString("targetUrl", playDetailActivity.bookDetail.getShare_url());
                bundle.putString("imageUrl", playDetailActivity.bookDetail.getShare_logo());
                bundle.putString("appName", playDetailActivity.getString(R.string.app_name));
                // The activity is passed both as the host and as the result listener.
                BaseApplication.instance2.tencent.shareToQQ(playDetailActivity, bundle, playDetailActivity);
            }
        }
    }
}
