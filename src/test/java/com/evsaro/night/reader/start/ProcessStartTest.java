/*
 * Checks what the running application has set up by the time a test body runs, with the consent
 * pref never written and initSdks never called: ARouter's route table and interceptor service,
 * ToastUtil's toast view, AppPrefs storage, LoadSir's default callbacks and the loaded typeface,
 * while wxApi and InstallSdk are left untouched.
 */
package com.evsaro.night.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.guide.GuideActivity;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;
import install.InstallSdk;
import loadcallback.ErrorCallback;
import toast.ToastUtil;

/**
 * What the application starts in every process, and what it leaves to consent.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {

    @Test
    public void applicationStartsRoutingToastsStoreLoadStatesAndFontButNoSdk() {
        // completion resolves the postcard against the loaded route table without navigating, so
        // its destination shows the path is registered to GuideActivity.
        Postcard guide = ARouter.getInstance().build("/app/guide/intro");
        LogisticsCenter.completion(guide);
        assertEquals(GuideActivity.class, guide.getDestination());
        // A non-null result for ARouter's interceptor service path means ARouter was already
        // initialized when the application started.
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());

        ToastUtil.show("再按一次退出");
        // The cast holds only if ToastUtil gives its toast a TextView as the whole view.
        assertEquals("再按一次退出", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        AppPrefs.getInstance().put("last_listen_book_id", "7");
        assertEquals("7", AppPrefs.getInstance().getString("last_listen_book_id"));

        // LoadSir registers a view by swapping it for its load layout inside the view's parent, so
        // the content needs a parent before register is called.
        FrameLayout parent = new FrameLayout(Host.app());
        View content = new View(Host.app());
        parent.addView(content);
        LoadService service = LoadSir.getDefault().register(content, v -> { });
        service.showCallback(ErrorCallback.class);
        // A view stored under ErrorCallback shows the default LoadSir had that callback added at
        // startup; showing it makes it visible and hides the content.
        assertNotNull(service.views.get(ErrorCallback.class));
        assertEquals(View.VISIBLE, service.views.get(ErrorCallback.class).getVisibility());
        assertTrue(content.getVisibility() != View.VISIBLE);

        // The typeface is loaded without consent, whereas wxApi stays null and InstallSdk stays
        // uninitialized, because this test writes no user_agree_privacy and never calls initSdks.
        assertNotNull(BaseApplication.instance2.typeface);
        assertNull(BaseApplication.instance2.wxApi);
        assertFalse(InstallSdk.initialized);
    }
}
