/*
 * Drives the main screen's bottom bar with no user logged in. The selected helper turns tab views
 * into an index, and the test checks it after clicks and events. The 我的 tab at index 4 needs
 * login, and the tab at index 2 never becomes selected, so both leave tab 1 selected.
 * GoToMainEvent and LogoutEvent change the tab at once, with no time run. A first back press only
 * toasts; a second one finishes the activity.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.event.GoToMainEvent;
import com.evsaro.night.reader.event.LogoutEvent;
import com.evsaro.night.reader.module.home.MainActivity;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;
import bus.EventBusHelper;
import server.StandInServer;

/**
 * The main screen's five tabs from their routes; 我的 needs login and 播放 never switches tab;
 * tab events; back twice to leave.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Scans the tabs in order and returns the index of the first one whose tab view is selected.
     */
    private static int selected(MainActivity main) {
        for (int i = 0; i < main.tabContainer.tabs.size(); i++) {
            if (main.tabContainer.getTab(i).getTabView().isSelected()) {
                return i;
            }
        }
        // A result of -1 means that no tab view is selected, and the assertions would fail on it.
        return -1;
    }

    @Test
    public void fiveTabsLoginGatePlayButtonEventsAndBackTwice() {
        Host.serve(StandInServer.seed());
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        MainActivity main = (MainActivity) host.launch(3500);
        host.run(500);
        // Only four of the five tabs are expected to show a text label.
        assertEquals(5, main.tabContainer.tabs.size());
        assertTrue(Host.texts().containsAll(java.util.List.of("订阅", "广场", "动态", "我的")));
        assertEquals(0, selected(main));

        ViewGroup bar = main.binding.bottomTabContainer.tabLayout;
        bar.getChildAt(1).performClick();
        host.run(300);
        assertEquals(1, selected(main));
        // With no login this click is refused, so tab 1 stays selected.
        bar.getChildAt(4).performClick();
        host.run(300);
        assertEquals(1, selected(main));
        // Clicking the play tab does not change the selection.
        bar.getChildAt(2).performClick();
        host.run(300);
        assertEquals(1, selected(main));

        // The selection is checked straight after posting, without running the host, so the
        // handler must act during the post.
        EventBusHelper.getDefault().post(new GoToMainEvent(3));
        assertEquals(3, selected(main));
        // A logout returns the selection to tab 1, as the next assertion checks.
        EventBusHelper.getDefault().post(new LogoutEvent());
        assertEquals(1, selected(main));

        // The first back press only shows the press-again toast and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
