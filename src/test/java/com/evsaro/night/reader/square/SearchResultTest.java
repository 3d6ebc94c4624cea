package com.evsaro.night.reader.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.square.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;

/**
 * A word no book matches shows the empty page; a word that matches lists the books, 20 a page,
 * loads the rest and ends; each word is kept in the search history, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    @Test
    public void emptyThenPagedResults() {
        StandInServer server = Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/square/search/result").withString("searchKey", "不存在的书").navigation();
        SearchResultActivity result = (SearchResultActivity) host.until(() -> host.front() instanceof SearchResultActivity, 2000);
        host.until(() -> Host.texts().contains("暂无数据"), 2000);
        assertTrue(Host.texts().contains("暂无数据"));

        result.binding.searchEditText.setText("主播");
        // Robolectric's activity reports the focused view only when told
        shadowOf(result).setCurrentFocus(result.binding.searchEditText);
        result.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.until(() -> result.resultAdapter.getData().size() == 20, 2000);
        result.binding.goodsListView.scrollToPosition(result.resultAdapter.getItemCount() - 1);
        host.until(() -> result.resultAdapter.getData().size() == 29, 2000);
        assertEquals(29, result.resultAdapter.getData().size());
        assertTrue(server.log().contains("POST /api/searchBooks key=主播 page=1 size=20"));
        assertEquals("主播@#@不存在的书@#@", AppPrefs.getInstance().getString("searchHistory"));
    }
}
