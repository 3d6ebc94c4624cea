/*
 * Opens the rank detail by route with rank type "1" and waits for its category list and its first
 * page of books. It then scrolls to the end to trigger one more load, and checks that load's
 * request and the final load-more state. Last, it follows the must-hear button to the month-ticket
 * rank.
 */
package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;
import com.evsaro.night.reader.module.rank.MonthTicketRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The rank detail lists the first category's books ranked by the routed rank type, 20 a page,
 * loads the rest and ends; the must-hear button opens the month-ticket rank.
 */
@RunWith(RobolectricTestRunner.class)
public class RankDetailTest {

    @Test
    public void rankedBooksPageToTheEnd() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        // sortType is passed as a string extra, and the request below shows it sent as type=1.
        ARouter.getInstance().build("/square/rank/detail").withString("sortType", "1").navigation();
        SquareRankDetailActivity detail = (SquareRankDetailActivity) host.until(() -> host.front() instanceof SquareRankDetailActivity, 2000);
        // The first page is exactly 20 books, the page size.
        host.until(() -> detail.bookAdapter.getData().size() == 20, 2000);
        assertEquals(3, detail.categoryAdapter.getData().size());
        assertEquals("最后的灯塔", detail.bookAdapter.getData().get(0).getName());

        detail.binding.newBookRv.scrollToPosition(detail.bookAdapter.getItemCount() - 1);
        // 22 is 20 from the first page plus 2 from the next, and the scroll to the last item is
        // what asks for them.
        host.until(() -> detail.bookAdapter.getData().size() == 22, 2000);
        assertEquals(22, detail.bookAdapter.getData().size());
        // The follow-up request asks for page=1 with size=20 for the routed type.
        assertTrue(server.log().contains("POST /api/getHotList type=1 period=1 page=1 size=20"));
        // A page shorter than the page size must leave the load-more module at End, so scrolling
        // further asks for nothing.
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, detail.bookAdapter.getLoadMoreModule().getLoadMoreStatus());

        detail.binding.actionText.performClick();
        assertTrue(host.until(() -> host.front() instanceof MonthTicketRankActivity, 2000) instanceof MonthTicketRankActivity);
    }
}
