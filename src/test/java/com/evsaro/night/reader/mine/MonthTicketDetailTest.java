/*
 * Gives the first user 3 unused month tickets and 2 tickets already given to book 5, then opens
 * the ticket detail screen. From the record row the test votes once more, then taps 去投月票. Where a
 * result arrives asynchronously, host.until waits for a server log line or for visible text
 * instead of a fixed time.
 */
package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.mine.MonthTicketDetailActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The month tickets left and the books given tickets from the mine tab; voting again from a
 * row updates both; 去投月票 goes back to the main screen's square tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthTicketDetailTest {

    @Test
    public void ticketsRecordsAndVoteAgain() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("monthly_ticket", 3);
        JsonObject given = new JsonObject();
        // book_votes maps book id "5" to 2, which yields the single record row reading 累计投出2张月票.
        given.addProperty("5", 2);
        user.add("book_votes", given);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.requireView().findViewById(R.id.ll_month_ticket).performClick();
        MonthTicketDetailActivity tickets = (MonthTicketDetailActivity) host.run(1000);
        assertEquals("剩余月票3张", tickets.binding.headerText.getText().toString());
        assertEquals(1, tickets.recordAdapter.getData().size());
        assertTrue(Host.texts().containsAll(java.util.List.of("第七封信", "累计投出2张月票")));

        tickets.binding.ticketList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vote_again).performClick();
        // Waits up to 2000 ms for the request for book 5's vote record, then 300 ms more so
        // tv_vote can be found before it is tapped.
        host.until(() -> server.log().stream().anyMatch(line -> line.contains("getBookVoteRecord") && line.endsWith("book_id=5")), 2000);
        host.run(300);
        Host.find(R.id.tv_vote).performClick();
        // One vote moves book 5 from 2 to 3 given, the remaining tickets from 3 to 2, and today's
        // count to 1.
        host.until(() -> Host.texts().contains("累计投出3张月票"), 3000);
        assertEquals("剩余月票2张", tickets.binding.headerText.getText().toString());
        assertEquals("今日已投1张", tickets.binding.emptyText.getText().toString());

        host.run(1000);
        Host.find(R.id.send_ticket_tv).performClick();
        host.run(500);
        assertTrue(tickets.isFinishing());
        // The MainActivity checked here is the one that hosts the mine fragment; after the detail
        // screen finishes, its tab at index 1 must be selected.
        assertTrue(((MainActivity) mine.requireActivity()).binding.bottomTabContainer.tabLayout.getChildAt(1).isSelected());
    }
}
