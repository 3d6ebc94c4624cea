/*
 * Runs the interest-tag page end to end against the server that Host.serve builds from a JSON
 * seed. A token for a freshly logged-in phone is saved, the privacy flag is set, the app is
 * launched, and the page is opened by its route. Saving with nothing chosen only shows a prompt
 * toast; after two tags are chosen, saving opens the recommended-books page and ends the tag page.
 * The seed object is kept so the stored choice can be read back from it afterwards.
 */
package com.evsaro.night.reader.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.login.InterestTagActivity;
import com.evsaro.night.reader.module.detail.PlayListRecommendBookActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * The interest page lists the server's tags; saving needs a choice, keeps the chosen ids and
 * goes on to the recommended books.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestTagTest {

    @Test
    public void chosenTagsAreSaved() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        // The token is saved before launch so that the page's calls carry it and the server knows
        // whose tags to store.
        UserManager.getInstance().saveToken(Host.login(server, "13900000003"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/interest/tag").navigation();
        InterestTagActivity page = (InterestTagActivity) host.until(() -> host.front() instanceof InterestTagActivity, 2000);
        // Waiting for exactly three adapter items means the server's tag list has arrived and been
        // bound.
        host.until(() -> page.adapter.getData().size() == 3, 2000);

        // With no tag chosen yet, this click must only toast the prompt and stay on the page.
        page.binding.primaryText.performClick();
        assertEquals("请选择感兴趣的标签", Host.toast());
        // Positions 0 and 2 are the first and third tags, which the later assertion expects stored
        // as "1,3".
        page.binding.tagRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.binding.tagRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("保存", page.binding.primaryText.getText().toString());
        page.binding.primaryText.performClick();
        host.until(() -> host.front() instanceof PlayListRecommendBookActivity, 3000);

        assertTrue(page.isDestroyed());
        // The second seeded user is the account created by the login above; the server writes the
        // saved tags and is_interest flag into this object.
        JsonObject user = seed.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("1,3", user.get("interest_tags").getAsString());
        assertEquals(1, user.get("is_interest").getAsInt());
    }
}
