/*
 * Drives one logged-in user through the book detail page against a seeded local server. It also
 * reads the seed's JSON objects directly, because the server changes them as it handles calls. The
 * test runs in order: first the load, then the subscribe and unsubscribe pair, then following the
 * author, and last the removed book 999. The main activity returned by launch is kept, so the end
 * of the test can check which tab was turned to.
 */
package com.evsaro.night.reader.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.evsaro.night.reader.module.home.MainActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * The detail shows the server's book, its hot comments (most liked first) and books of the same
 * category; subscribing and unsubscribing reach the server; following the author; a book the server
 * no longer has (code 999) closes the page, forgets the last book and turns the main screen to 广场.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {

    @Test
    public void detailSubscribeFollowAndRemovedBook() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        // The token is saved before launch, so every request from the start is made as this user.
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        ARouter.getInstance().build("/book/detail").withString("bookId", "5").navigation();
        BookDetailActivity detail = (BookDetailActivity) host.until(() -> host.front() instanceof BookDetailActivity, 2000);
        // The detail and the same-category list arrive separately, so the wait covers both.
        host.until(() -> detail.bookDetail != null && detail.recommendBookAdapter.getData().size() > 0, 2000);

        assertEquals("第七封信", detail.headerBinding.bookName.getText().toString());
        assertEquals(3, detail.hotCommentAdapter.getData().size());
        assertEquals("主播声音好听", detail.hotCommentAdapter.getData().get(0).getText());
        assertEquals(6, detail.recommendBookAdapter.getData().size());

        // This is the live seed object. The subscription count goes 2 → 3 after subscribing and
        // back to 2 after unsubscribing.
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        detail.findViewById(R.id.fav_tv).performClick();
        host.until(() -> "取消订阅".equals(detail.binding.tvFirst.getText().toString()), 2000);
        assertEquals("订阅成功", Host.toast());
        assertEquals(3, user.getAsJsonArray("subscriptions").size());
        host.run(1000);
        detail.findViewById(R.id.fav_tv).performClick();
        host.until(() -> "加订阅".equals(detail.binding.tvFirst.getText().toString()), 2000);
        assertEquals(2, user.getAsJsonArray("subscriptions").size());

        detail.headerBinding.getRoot().findViewById(R.id.fav_status_author_tv).performClick();
        host.until(() -> "取消关注".equals(detail.headerBinding.followTv.getText().toString()), 2000);
        assertEquals("关注成功", Host.toast());

        // The last-book id is set to the removed book, so the empty string read afterwards shows
        // the page cleared it.
        AppPrefs.getInstance().put("last_listen_book_id", "999");
        ARouter.getInstance().build("/book/detail").withString("bookId", "999").navigation();
        // A fixed wait is used here instead of until, because the page closes itself rather than
        // appearing.
        host.run(1500);
        assertEquals("", AppPrefs.getInstance().getString("last_listen_book_id"));
        assertTrue(main.tabContainer.getTab(1).getTabView().isSelected());
        // The removed book's page is gone, and the book 5 detail opened earlier is in front again.
        assertEquals(BookDetailActivity.class, host.front().getClass());
        assertEquals("5", ((BookDetailActivity) host.front()).bookId);
    }
}
