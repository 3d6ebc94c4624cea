/*
 * Keeps a drama as a favourite from the player, opens the collection list through the tv_fav_enter
 * view, and plays on from a row in that list. The same list screen stays under the player, so
 * after going back, that list shows the episode count moved from 2 to 3.
 */
package com.evsaro.night.reader.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.MainActivity;
import com.evsaro.night.reader.module.drama.DramaCollectListActivity;
import com.evsaro.night.reader.module.drama.DramaDetailActivity;
import com.evsaro.night.reader.module.drama.DramaHomeActivity;
import com.sousou.night.reader.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * A drama kept as a favourite in the player shows in /drama/collection (the home's star) at
 * the episode reached; a tap opens it there, and an episode played moves the row on.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaCollectionTest {

    @Test
    public void favouritesListed() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        // loggedIn returns the main screen with a user signed in against this server.
        MainActivity main = host.loggedIn(server);
        ARouter.getInstance().build("/drama/home").navigation(main);
        host.until(() -> host.front() instanceof DramaHomeActivity, 3000);
        // Drama rows are matched by their full label, which has two spaces before 共.
        Host.withText("山城旧梦  共18集").performClick();
        host.run(200);
        // Moving to episode 2 before keeping the favourite is what makes the list read 观看至2集.
        Host.withText("下一集").performClick();
        Host.withText("收藏").performClick();
        assertTrue(Host.texts().containsAll(List.of("山城旧梦 第2集", "已收藏")));

        Host.find(R.id.tv_fav_enter).performClick();
        DramaCollectListActivity list = (DramaCollectListActivity) host.until(() -> host.front() instanceof DramaCollectListActivity, 3000);
        host.run(200);
        assertTrue(Host.texts().containsAll(List.of("收藏", "山城旧梦", "观看至2集  共18集")));

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DramaDetailActivity detail = (DramaDetailActivity) host.until(() -> host.front() instanceof DramaDetailActivity, 3000);
        // The row opens the player at episode 2, the point the list showed.
        assertEquals(2, detail.dramaIndex);
        Host.withText("下一集").performClick();
        // Going back returns to the same list, which now shows episode 3.
        host.back();
        host.run(200);
        assertTrue(Host.texts().contains("观看至3集  共18集"));
    }
}
