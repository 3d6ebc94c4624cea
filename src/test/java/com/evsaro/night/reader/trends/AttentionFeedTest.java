/*
 * Adds author id 2 to the first seeded user's follows before serving, then reads the 关注 fragment's
 * author strip, its query and its trends list from the adapters. It then navigates to /trend/home
 * and finds a TrendsFragment inside TrendsActivity's fragment_container, checking that it loads
 * the same author and six trends.
 */
package com.evsaro.night.reader.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.trends.TrendsActivity;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import j.ARouter;
import server.StandInServer;

/**
 * The 关注 feed logged in: the followed author in the strip with their books still being
 * updated as the badge, and that author's trends, newest book first; /trend/home shows the same feed.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionFeedTest {

    @Test
    public void followedAuthorAndTrends() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonArray follows = new JsonArray();
        follows.add("2");
        seed.getAsJsonArray("users").get(0).getAsJsonObject().add("follows", follows);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        TrendsFragment trends = host.trends(server);

        assertEquals(1, trends.attentionFragment.authorsAdapter.getData().size());
        assertEquals("主播2", trends.attentionFragment.authorsAdapter.getData().get(0).getUser_name());
        assertEquals("4", trends.attentionFragment.authorsAdapter.getData().get(0).getNum());
        // query holds 2, the id written into the follows array above.
        assertEquals("2", trends.attentionFragment.query);
        // The six book names come back in exactly this order.
        assertEquals(List.of("宋朝那些年", "寂静森林", "长夜将尽", "雨夜来客", "旧宅回声", "夜航"),
                trends.attentionFragment.trendsAdapter.getData().stream().map(trend -> trend.getBook_name()).toList());
        // The first row is flagged as followed.
        assertTrue(trends.attentionFragment.trendsAdapter.getData().get(0).isAttention());

        ARouter.getInstance().build("/trend/home").navigation(trends.requireActivity());
        TrendsActivity home = (TrendsActivity) host.run(1500);
        // TrendsActivity hosts its own TrendsFragment in fragment_container, separate from the one
        // in the main screen.
        TrendsFragment feed = (TrendsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("主播2", feed.attentionFragment.authorsAdapter.getData().get(0).getUser_name());
        assertEquals(6, feed.attentionFragment.trendsAdapter.getData().size());
    }
}
