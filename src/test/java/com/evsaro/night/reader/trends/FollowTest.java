/*
 * Switches the trends pager to 推荐, follows the first row's author with its tv_attention button,
 * then unfollows with the same button, checking the toast, the seed user's follows array and the
 * rows' followed flags each time.
 */
package com.evsaro.night.reader.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.trends.RecommendFragment;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Following a recommended author, then unfollowing, changes the server's state and the rows. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Test
    public void followThenUnfollow() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        TrendsFragment trends = host.trends(server);
        trends.viewPager.setCurrentItem(1, false);
        host.run(1000);
        RecommendFragment recommend = trends.recommendFragment;
        // Before the tap, the first row is not followed.
        assertFalse(recommend.trendsAdapter.getData().get(0).isAttention());

        recommend.trendsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention).performClick();
        host.run(500);
        assertEquals("关注成功", Host.toast());
        // follows now holds author 1, and every row is flagged, so all rows here are by that
        // author.
        assertEquals("[\"1\"]", user.get("follows").toString());
        assertTrue(recommend.trendsAdapter.getData().stream().allMatch(trend -> trend.isAttention()));

        // The button is looked up again after the wait rather than reusing the view found earlier.
        host.run(1000);
        TextView button = recommend.trendsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention);
        button.performClick();
        host.run(500);
        assertEquals("取关成功", Host.toast());
        assertEquals("[]", user.get("follows").toString());
        // Unfollowing empties follows and clears the first row's flag.
        assertFalse(recommend.trendsAdapter.getData().get(0).isAttention());
    }
}
