/*
 * Serves the unmodified seed, opens the trends tab, switches its pager to page 1 and reads the
 * recommend fragment's two adapters.
 */
package com.evsaro.night.reader.trends;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** The 推荐 feed shows the server's authors and the first one's trends. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFeedTest {

    @Test
    public void recommendedAuthorsAndTrends() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        TrendsFragment trends = host.trends(server);
        trends.viewPager.setCurrentItem(1, false);
        host.run(1000);

        // Authors come back in order, 主播1 to 主播5; the trends list has five rows, the first by 主播1.
        assertEquals(List.of("主播1", "主播2", "主播3", "主播4", "主播5"),
                trends.recommendFragment.authorsAdapter.getData().stream().map(author -> author.getUser_name()).toList());
        assertEquals(5, trends.recommendFragment.trendsAdapter.getData().size());
        assertEquals("主播1", trends.recommendFragment.trendsAdapter.getData().get(0).getUser_name());
    }
}
