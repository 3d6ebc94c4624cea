/*
 * Votes from book 5's detail for a logged-in user with one month ticket, then votes again with
 * none left. The first vote is checked in the server's log and in the seed objects the server
 * changed. The second vote is checked only by the popup text.
 */
package com.evsaro.night.reader.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * A month ticket voted from the detail lowers the user's tickets at the server, raises the
 * book's and shows the success popup; with none left, voting shows the fail popup.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    @Test
    public void voteThenNoneLeft() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/book/detail").withString("bookId", "5").navigation();
        BookDetailActivity detail = (BookDetailActivity) host.until(() -> host.front() instanceof BookDetailActivity, 2000);
        host.until(() -> detail.bookDetail != null, 2000);

        detail.findViewById(R.id.vote_tv).performClick();
        // The vote popup loads the user's vote record first. The test waits for that call and then
        // 300 ms before tapping.
        host.until(() -> server.log().stream().anyMatch(line -> line.startsWith("POST /api/getBookVoteRecord")), 2000);
        host.run(300);
        Host.find(R.id.tv_vote).performClick();
        // A single ticket is sent, num=1.
        host.until(() -> server.log().stream().anyMatch(line -> line.contains("/api/setVoteRecord") && line.endsWith("num=1")), 2000);
        host.until(() -> Host.texts().contains("投票成功"), 2000);
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        // After voting one ticket, the user's count reads 0 and the fifth seeded book's vote count
        // reads 1.
        assertEquals(0, user.get("monthly_ticket").getAsInt());
        assertEquals(1, seed.getAsJsonArray("books").get(4).getAsJsonObject().get("votes").getAsInt());
        assertTrue(Host.texts().containsAll(java.util.List.of("投票成功")));

        host.run(1000);
        // This second vote comes after a one-second pause. With 0 tickets it must end at the fail
        // popup.
        detail.findViewById(R.id.vote_tv).performClick();
        host.run(500);
        Host.find(R.id.tv_vote).performClick();
        host.run(300);
        assertTrue(Host.texts().contains("月票不足"));
    }
}
