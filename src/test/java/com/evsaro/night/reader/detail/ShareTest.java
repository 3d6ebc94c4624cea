/*
 * Runs the share sheet twice on book 5's detail as a logged-in user: once to a WeChat friend and
 * once to copy the link. Host.installWeChat runs before launch, and host.external records the
 * intents that leave the app. That lets the test read the last one's package without any real app
 * receiving it.
 */
package com.evsaro.night.reader.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * Sharing a book to a WeChat friend goes to WeChat and reports the share task; copying the
 * link puts the description and the book's address on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void weChatShareAndCopyLink() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host.installWeChat();
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/book/detail").withString("bookId", "5").navigation();
        BookDetailActivity detail = (BookDetailActivity) host.until(() -> host.front() instanceof BookDetailActivity, 2000);
        host.until(() -> detail.bookDetail != null, 2000);

        detail.findViewById(R.id.ll_share).performClick();
        host.run(300);
        Host.find(R.id.ll_wechat_friends).performClick();
        // The wait ends only when both have happened: an intent left the app, and the share task
        // was reported with type=4.
        host.until(() -> !host.external.isEmpty()
                && server.log().stream().anyMatch(line -> line.contains("/api/setUserTask") && line.endsWith("type=4")), 3000);
        // The most recent outgoing intent must target the WeChat package.
        assertEquals("com.tencent.mm", host.external.get(host.external.size() - 1).getComponent().getPackageName());

        detail.findViewById(R.id.ll_share).performClick();
        host.run(300);
        Host.find(R.id.ll_link_invite).performClick();
        ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the book's description, a newline, then the server's base URL
        // followed by /share/book/5.
        assertEquals("第七封信的简介\n" + server.url() + "/share/book/5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Host.toast());
    }
}
