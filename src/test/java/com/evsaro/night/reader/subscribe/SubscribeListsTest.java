/*
 * Seeds StandInServer, logs the first seeded user in by phone number and opens the main screen
 * with consent given. The seed object is edited after it is served, so the test relies on the
 * server reading that same JsonObject on each request. It then reads both pages of
 * SubscribeFragment's pager through their adapters.
 */
package com.evsaro.night.reader.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.subscribe.SubscribeFragment;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * The subscribe tab logged in: a failing list shows the retry placeholder, and retrying loads it;
 * the book still going on is under 正在听, the finished one under 已听完; the banner and the
 * remaining sign-ins come from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeListsTest {

    @Test
    public void retryThenListeningAndFinishedLists() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        JsonObject subscription = seed.getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("subscriptions").get(0).getAsJsonObject();
        // Book 999 gives the first subscription a book the list request cannot load, which
        // produces the error placeholder checked below.
        subscription.addProperty("book_id", 999);
        // Saving the token before launch makes the subscribe tab load as a logged-in user.
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.run(500);
        // The fragment is found by type among the activity's fragments rather than by tag or
        // position.
        SubscribeFragment subscribe = (SubscribeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SubscribeFragment).findFirst().get();
        assertTrue(Host.texts().containsAll(java.util.List.of("网络异常", "点击重试")));

        // Pointing the subscription back at book 1 before tapping retry is what lets the reload
        // succeed; book 1 is the one listed as 夜航.
        subscription.addProperty("book_id", 1);
        Host.find(R.id.tv_action).performClick();
        host.run(500);
        assertEquals(1, subscribe.unFinishedFragment.adapter.getData().size());
        assertEquals("夜航", subscribe.unFinishedFragment.adapter.getData().get(0).getSubscribeList().getName());
        assertTrue(Host.texts().containsAll(java.util.List.of("山中来信", "剩余补签3次")));

        // Page 1 of the pager holds the finished list; false skips the scroll animation.
        subscribe.viewPager.setCurrentItem(1, false);
        host.run(500);
        assertEquals(1, subscribe.finishedFragment.subscribeAdapter.getData().size());
        assertEquals("雾港疑案", subscribe.finishedFragment.subscribeAdapter.getData().get(0).getSubscribeList().getName());
    }
}
