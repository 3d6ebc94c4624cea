/*
 * Seeds a search history of two words, opens the search page by route with a content word, and
 * checks the history, hot-word and latest-book views. It then clears the history and checks that
 * both the view and the stored preference empty. Last, Enter on a typed word must open the results
 * for that word and destroy the search page.
 */
package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.square.SearchActivity;
import com.evsaro.night.reader.module.home.square.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * The search page shows the stored history, the server's hot words and the latest books; the
 * history can be cleared; Enter opens the results for the typed word and closes the search page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void historyHotWordsAndEnter() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        // The history is stored as words each followed by the separator "@#@", so this value holds
        // two entries.
        AppPrefs.getInstance().put("searchHistory", "晚安@#@长安@#@");
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/square/search").withString("content", "夜航").navigation();
        SearchActivity search = (SearchActivity) host.until(() -> host.front() instanceof SearchActivity, 2000);
        host.run(1000);
        // One child per stored word, so 2 for the two seeded entries.
        assertEquals(2, search.binding.historyLayout.getChildCount());
        assertEquals(3, search.binding.hotWordsLayout.getChildCount());
        // The routed content word comes first in the hot-word list, ahead of the two other words.
        assertEquals(java.util.List.of("夜航", "长安", "晚安"), search.hotWords);
        // The latest-books list shows 20 items.
        assertEquals(20, search.binding.resultListView.getAdapter().getItemCount());

        search.binding.getRoot().findViewById(com.sousou.night.reader.R.id.iv_delete).performClick();
        assertEquals(0, search.binding.historyLayout.getChildCount());
        // The delete button must reset the preference to an empty string as well as remove the
        // views.
        assertEquals("", AppPrefs.getInstance().getString("searchHistory"));

        search.binding.searchEditText.setText("夜");
        // Robolectric's activity reports the focused view only when told
        shadowOf(search).setCurrentFocus(search.binding.searchEditText);
        search.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both key-down and key-up are dispatched, like a real key press. The focus is set first
        // because the page reads the focused view.
        search.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SearchResultActivity result = (SearchResultActivity) host.until(() -> host.front() instanceof SearchResultActivity, 2000);
        assertEquals("夜", result.searchKey);
        // The search page must be destroyed, not just paused, once the results page is in front.
        assertTrue(search.isDestroyed());
    }
}
