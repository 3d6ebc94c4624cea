/*
 * Opens the guide by route and checks that it has two pages, with the enter button hidden on the
 * first and shown, labelled, on the second. A click on it must bring the main screen to the front
 * and finish the guide.
 */
package com.evsaro.night.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.databinding.FragmentAppGuideBinding;
import com.evsaro.night.reader.module.guide.GuideActivity;
import com.evsaro.night.reader.module.guide.GuideFragment;
import com.evsaro.night.reader.module.home.MainActivity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guide, opened by its route: two pages, and the second page's enter button, which says so,
 * opens the main screen and ends the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void enterOnTheSecondPageOpensTheMainScreen() {
        Host host = new Host();
        ARouter.getInstance().build("/app/guide/intro").navigation();
        GuideActivity guide = (GuideActivity) host.run(500);
        assertEquals(2, guide.fragments.size());
        // The fragment's binding is cast to the guide layout's binding type to reach its enter
        // view.
        View first = ((FragmentAppGuideBinding) guide.fragments.get(0).binding).viewEnter;
        assertEquals(View.GONE, first.getVisibility());

        // Passing false skips the page animation, so a 200 ms run is enough for the second page to
        // be set up.
        guide.binding.guidePager.setCurrentItem(1, false);
        host.run(200);
        View enter = ((FragmentAppGuideBinding) ((GuideFragment) guide.fragments.get(1)).binding).viewEnter;
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals("进入", ((TextView) enter).getText().toString());
        enter.performClick();
        Activity front = host.run(500);
        assertTrue(front instanceof MainActivity);
        // The guide is finishing, so back from the main screen does not return to it.
        assertTrue(guide.isFinishing());
    }
}
