/*
 * Opens book 5's comment list as a logged-in user and checks three things in order: the default
 * order, the hot order, and a like added and then taken back. Rows are reached through the
 * adapter, with its header count added, because adapter positions count the header views first.
 */
package com.evsaro.night.reader.detail;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookCommentListActivity;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * A book's comments, newest first, then the most liked first; a like counts up and, taken
 * back, down again.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListTest {

    @Test
    public void sortAndLike() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/book/comment/list").withString("bookId", "5").navigation();
        BookCommentListActivity list = (BookCommentListActivity) host.until(() -> host.front() instanceof BookCommentListActivity, 2000);
        // The wait ends when three comments are loaded. In the default order the newest one,
        // 结尾有点仓促, is first.
        host.until(() -> list.adapter.getData().size() == 3, 2000);
        assertEquals("结尾有点仓促", list.adapter.getData().get(0).getText());

        list.findViewById(R.id.tv_hot_comment).performClick();
        host.until(() -> "主播声音好听".equals(list.adapter.getData().get(0).getText()), 2000);
        assertEquals("主播声音好听", list.adapter.getData().get(0).getText());
        // The most-liked comment carries one reply in its son list.
        assertEquals(1, list.adapter.getData().get(0).getSon().size());

        // The first data row sits after the headers, at position getHeaderLayoutCount(). Its
        // tv_comment_count view takes the like tap.
        list.adapter.getViewByPosition(list.adapter.getHeaderLayoutCount(), R.id.tv_comment_count).performClick();
        // The like count goes from 30 to 31 and laud_type becomes 1. A second tap brings the count
        // back to 30.
        host.until(() -> list.adapter.getData().get(0).getLaud() == 31, 2000);
        assertEquals(1, list.adapter.getData().get(0).getLaud_type());
        list.adapter.getViewByPosition(list.adapter.getHeaderLayoutCount(), R.id.tv_comment_count).performClick();
        host.until(() -> list.adapter.getData().get(0).getLaud() == 30, 2000);
        assertEquals(30, list.adapter.getData().get(0).getLaud());
    }
}
