/*
 * Gives the first user 23 ym point records and opens their list from the mine tab. The test checks
 * the first page of 20, then scrolls to the end and waits 1000 ms for the last 3 to load.
 */
package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.mine.ym.YmPointListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The ym points list from the mine tab, page by page. */
@RunWith(RobolectricTestRunner.class)
public class YmPointListTest {

    @Test
    public void pagesTheLog() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonArray records = seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("ym_records");
        for (int i = 2; i <= 23; i++) {
            // Adds 22 exact copies of record 0, so the desc of every row is still 听书奖励 and 23
            // records exist.
            records.add(records.get(0).deepCopy());
        }
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.requireView().findViewById(R.id.ll_dream_point).performClick();
        YmPointListActivity ym = (YmPointListActivity) host.run(1000);
        assertEquals(20, ym.adapter.getData().size());
        assertEquals("听书奖励", ym.adapter.getData().get(0).getDesc());
        // Scrolling to the last of the 20 rows loads the next page, which holds the remaining 3.
        ym.binding.recyclerView.scrollToPosition(ym.adapter.getItemCount() - 1);
        host.run(1000);
        assertEquals(23, ym.adapter.getData().size());
    }
}
