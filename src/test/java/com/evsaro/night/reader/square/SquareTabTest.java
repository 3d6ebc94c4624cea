/*
 * Starts the square tab with the categories removed from the seed, so its first load fails and
 * shows the retry page. It then puts the same categories back into the seed object and taps retry.
 * The test relies on the server reading that shared object on each request. After reload it checks
 * the pages, the category names, a second latest-books request, the search hint, and the last
 * category's route.
 */
package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.home.square.RelaxActivity;
import com.evsaro.night.reader.module.home.square.SearchActivity;
import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import loadcallback.ErrorCallback;
import server.StandInServer;

/**
 * The square tab shows the retry page when the categories fail and reloads all from it; then
 * the category strip, one page per book category, the latest books as the search hint (a tap opens
 * the search page with it) and the relax category opening /square/relax.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareTabTest {

    @Test
    public void categoriesPagesHintAndRetry() {
        JsonObject seed = StandInServer.seed();
        // Removing the key makes the category request fail, while the removed element is kept to
        // restore later.
        JsonElement categories = seed.remove("categories");
        StandInServer server = Host.serve(seed);
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        main.binding.bottomTabContainer.tabLayout.getChildAt(1).performClick();
        // Waiting for the request in the log makes sure the failure is what is on screen, not a
        // load that has not started yet.
        host.until(() -> server.log().contains("POST /api/getSquareCategories type=1"), 2000);
        host.run(500);
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SquareFragment).findFirst().get();
        assertTrue(Host.texts().contains("加载失败，点击重试"));

        // Put back into the same object the server was given, so the retry reaches the restored
        // data without serving a new seed.
        seed.add("categories", categories);
        // The retry view is found by its callback class in loadService's views and clicked
        // directly.
        square.loadService.views.get(ErrorCallback.class).performClick();
        host.run(2000);
        // Three pages while the strip shows four names: the fourth category has no page and opens
        // an activity instead.
        assertEquals(3, square.fragments.size());
        assertTrue(Host.texts().containsAll(java.util.List.of("悬疑", "历史", "治愈", "放松")));
        // Two latest-books requests, one on the first load and one on the retry, show that the
        // retry reloads everything, not only the categories.
        assertEquals(2, server.log().stream().filter(line -> line.startsWith("POST /api/getLatestBooks")).count());

        // The hint is a switching view, and its current child holds the book name shown.
        TextView hint = (TextView) square.binding.searchHint.getCurrentView();
        assertEquals("星空下", hint.getText().toString());
        hint.performClick();
        SearchActivity search = (SearchActivity) host.until(() -> host.front() instanceof SearchActivity, 2000);
        assertEquals("星空下", search.binding.searchEditText.getHint().toString());
        search.finish();
        host.run(300);

        // Adapter position 3 is the fourth category, the one with no page.
        square.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(host.until(() -> host.front() instanceof RelaxActivity, 2000) instanceof RelaxActivity);
    }
}
