package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.FavAuthorsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** The followed authors from the mine tab; unfollowing one removes it here and at the server. */
@RunWith(RobolectricTestRunner.class)
public class FavAuthorsTest {

    @Test
    public void listAndUnfollow() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonArray follows = new JsonArray();
        // Ids 2 and 3 become users[0].follows, so the list should hold two authors with 主播2 first.
        follows.add("2");
        follows.add("3");
        seed.getAsJsonArray("users").get(0).getAsJsonObject().add("follows", follows);
        StandInServer server = Host.serve(seed);
        Host host = new Host();
        MineFragment mine = host.mine(server);
        Host.find(R.id.ll_follow_author).performClick();
        FavAuthorsActivity authors = (FavAuthorsActivity) host.run(1000);
        assertEquals(2, authors.adapter.getData().size());
        assertEquals("主播2", authors.adapter.getData().get(0).getUser_name());

        // Row 0 is 主播2, so this tap unfollows it; the 500 ms run lets the request and the list
        // update finish before anything is checked.
        authors.binding.authorsRecycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_attention).performClick();
        host.run(500);
        assertEquals("取关成功", Host.toast());
        assertEquals(List.of("主播3"), authors.adapter.getData().stream().map(author -> author.getUser_name()).toList());
        // The seed's follows array now holds only "3", so id 2 was taken out of the very array
        // added above.
        assertEquals("[\"3\"]", seed.getAsJsonArray("users").get(0).getAsJsonObject().get("follows").toString());
    }
}
