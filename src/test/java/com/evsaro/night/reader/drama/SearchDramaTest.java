/*
 * Searches dramas from the home's search box for a logged-in user, and reads the results from the
 * adapter of the search list. Each search goes through the helper, which sets the text, marks the
 * field as focused and sends an Enter key. The test runs four cases in order: a part of a title, a
 * title with no match, blank input, and a result tapped to open the player.
 */
package com.evsaro.night.reader.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.drama.DramaDetailActivity;
import com.evsaro.night.reader.module.drama.DramaHomeActivity;
import com.evsaro.night.reader.module.drama.SearchDramaActivity;
import com.evsaro.night.reader.module.drama.adapter.DramaCollectionAdapter;
import com.sousou.night.reader.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The home's search box opens /drama/search; enter finds a drama by part of its title, a
 * title nothing has shows 暂无相关短剧, blank input only asks for a name, and a result opens the
 * player.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDramaTest {

    @Test
    public void searchByTitle() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MainActivity main = host.loggedIn(server);
        ARouter.getInstance().build("/drama/home").navigation(main);
        host.until(() -> host.front() instanceof DramaHomeActivity, 3000);
        Host.find(R.id.tv_search).performClick();
        SearchDramaActivity search = (SearchDramaActivity) host.until(() -> host.front() instanceof SearchDramaActivity, 3000);
        host.run(300);

        // The adapter is taken once. Later searches replace its data, so reading it again shows
        // each new result.
        DramaCollectionAdapter adapter = (DramaCollectionAdapter) search.binding.rvData.getAdapter();
        search("雾港", search);
        host.run(200);
        // 雾港 matches only 雾港来信.
        assertEquals(List.of("雾港来信"), adapter.getData().stream().map(drama -> drama.title).toList());

        search("无此剧", search);
        host.run(200);
        assertTrue(adapter.getData().isEmpty());
        assertTrue(Host.texts().contains("暂无相关短剧"));

        // Input made only of spaces is refused with a toast, so there is no wait for results.
        search("  ", search);
        assertEquals("请输入短剧名称", Host.toast());

        search("山城", search);
        host.run(200);
        search.binding.rvData.findViewHolderForAdapterPosition(0).itemView.performClick();
        DramaDetailActivity detail = (DramaDetailActivity) host.until(() -> host.front() instanceof DramaDetailActivity, 3000);
        // The 山城 result opens drama 1003 at episode 1.
        assertEquals(1003, detail.id);
        assertTrue(Host.texts().contains("山城旧梦 第1集"));
    }

    /**
     * Runs a search the way the keyboard's Enter key would.
     */
    private static void search(String text, SearchDramaActivity search) {
        search.binding.etSearch.setText(text);
        // Robolectric's activity reports the focused view only when told
        shadowOf(search).setCurrentFocus(search.binding.etSearch);
        // Only a key-up event is sent, and that is enough to start the search.
        search.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
