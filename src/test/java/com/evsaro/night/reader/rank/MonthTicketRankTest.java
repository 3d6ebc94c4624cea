/*
 * Gives two seeded books votes, then opens this month's ticket rank from the mine tab's second
 * bottom row. From there it opens the history rank, switches to the earlier month, and opens a
 * book from that month's list. Each screen is read from the activity in front after a 1000 ms run.
 */
package com.evsaro.night.reader.rank;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDetailActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.rank.HistoryMonthTicketRankActivity;
import com.evsaro.night.reader.module.rank.MonthTicketRankActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/**
 * This month's ticket rank from the mine tab lists the server's votes, most first; the
 * history rank starts on the latest past month and switches months; a row opens its book.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthTicketRankTest {

    @Test
    public void thisMonthThenHistory() throws Exception {
        JsonObject seed = StandInServer.seed();
        // Books at indexes 2 and 4 get 3 and 7 votes. The rank below expects exactly these two,
        // highest first: 7, then 3.
        seed.getAsJsonArray("books").get(2).getAsJsonObject().addProperty("votes", 3);
        seed.getAsJsonArray("books").get(4).getAsJsonObject().addProperty("votes", 7);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        // Row position 1 of the bottom list opens the rank. The cast below expects that activity
        // in front after the 1000 ms run.
        mine.binding.bottomRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        MonthTicketRankActivity rank = (MonthTicketRankActivity) host.run(1000);
        // Each row becomes its name plus vote count, so order and numbers are checked in a single
        // comparison.
        assertEquals(List.of("第七封信 7", "雾港疑案 3"), rank.monthTicketRankAdapter.getData().stream()
                .map(row -> row.getContent().getName() + " " + row.getContent().getNum()).toList());

        rank.findViewById(R.id.tv_history_rank).performClick();
        HistoryMonthTicketRankActivity history = (HistoryMonthTicketRankActivity) host.run(1000);
        // Months are listed latest first, and the rank shown on opening belongs to position 0.
        assertEquals(List.of("2026-11", "2026-10"), history.historyMonthAdapter.getData().stream().map(month -> month.getDate()).toList());
        assertEquals(List.of("雾港疑案", "第七封信", "夜航"), history.monthTicketRankAdapter.getData().stream().map(row -> row.getName()).toList());

        // Position 1 is the earlier month, and selecting it reloads the rank list with that
        // month's books.
        history.binding.monthRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.run(1000);
        assertEquals(List.of("晚安故事", "山中来信"), history.monthTicketRankAdapter.getData().stream().map(row -> row.getName()).toList());
        history.binding.rankRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 of the reloaded list opens its book detail, which must carry book id 27.
        assertEquals("27", ((BookDetailActivity) host.run(1000)).bookId);
    }
}
