/*
 * Serves the unmodified seed, opens the trends tab through Host.trends and checks that the 关注 page
 * has no authors and offers an action that moves the pager.
 */
package com.evsaro.night.reader.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** With no followed author, the 关注 feed offers the 推荐 feed and switches to it. */
@RunWith(RobolectricTestRunner.class)
public class AttentionEmptyTest {

    @Test
    public void emptyFeedSwitchesToRecommend() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        TrendsFragment trends = host.trends(server);
        assertTrue(trends.attentionFragment.authorsAdapter.getData().isEmpty());

        TextView action = trends.attentionFragment.requireView().findViewById(R.id.tv_action);
        // The expected text is read from the text_see_recommend resource rather than written out,
        // so it matches whatever that string holds.
        assertEquals(trends.getString(R.string.text_see_recommend), action.getText().toString());
        action.performClick();
        host.run(1000);
        // Page 1 is the 推荐 feed, which has loaded its 5 seeded authors.
        assertEquals(1, trends.viewPager.getCurrentItem());
        assertEquals(5, trends.recommendFragment.authorsAdapter.getData().size());
    }
}
