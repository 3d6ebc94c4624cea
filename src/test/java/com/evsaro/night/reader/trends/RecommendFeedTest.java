package com.evsaro.night.reader.trends;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/** F2: the 推荐 feed shows the server's authors and the first one's trends. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFeedTest {

    @Test
    public void recommendedAuthorsAndTrends() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.run(500);
        main.binding.bottomTabContainer.tabLayout.getChildAt(3).performClick();
        host.run(500);
        TrendsFragment trends = (TrendsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TrendsFragment).findFirst().get();
        trends.viewPager.setCurrentItem(1, false);
        host.run(1000);

        assertEquals(List.of("主播1", "主播2", "主播3", "主播4", "主播5"),
                trends.recommendFragment.authorsAdapter.getData().stream().map(author -> author.getUser_name()).toList());
        assertEquals(5, trends.recommendFragment.trendsAdapter.getData().size());
        assertEquals("主播1", trends.recommendFragment.trendsAdapter.getData().get(0).getUser_name());
    }
}
