/*
 * Opens two web screens from a logged-in mine tab and one from the login screen, checking each
 * WebView's last loaded URL against server.url(). Each screen is finished and the clock run before
 * the next is opened, so the mine tab's activity is in front again. For the mall it takes the
 * object registered under the name android and calls it directly, as the page's script would.
 */
package com.evsaro.night.reader.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evsaro.common.web.WebViewActivity;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.other.MallWebShowH5Activity;
import com.evsaro.night.reader.module.home.other.OnlineServiceActivity;
import com.evsaro.night.reader.module.login.LoginActivity;
import com.google.gson.JsonParser;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.web.bridge.WebBridge;
import j.ARouter;
import server.StandInServer;

/**
 * The login screen's policy link, the mine tab's customer service and points mall load their
 * pages from the stand-in server; the mall page's script object hands the page the user's info and
 * shares what the page asks (here: the link copied).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void policyServiceAndMallPages() throws Exception {
        StandInServer server = Host.serve(StandInServer.seed());
        Host host = new Host();
        MineFragment mine = host.mine(server);

        mine.binding.bottomRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        OnlineServiceActivity service = (OnlineServiceActivity) host.run(1000);
        // bottomRecycler position 2 opens customer service; shadowOf reports the URL the WebView
        // was told to load without rendering any page.
        assertEquals(server.url() + "/web/service", shadowOf(service.binding.webView).getLastLoadedUrl());
        assertEquals("在线客服", service.actionBarBinding.toolbarTitle.getText().toString());
        service.finish();
        host.run(500);

        mine.binding.expandRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        MallWebShowH5Activity mall = (MallWebShowH5Activity) host.run(1000);
        assertEquals(server.url() + "/web/mall", shadowOf(mall.webView).getLastLoadedUrl());
        WebBridge bridge = (WebBridge) shadowOf(mall.webView).getJavascriptInterface("android");
        // getAppUserInfo returns JSON whose nickname is the seeded user's 夜听者.
        assertEquals("夜听者", JsonParser.parseString(bridge.getAppUserInfo()).getAsJsonObject().get("nickname").getAsString());
        // showShareDialog is called directly with a description, an image and a link on the
        // server, as a page script would call it.
        bridge.showShareDialog("积分商城", "好物兑换", server.url() + "/files/image/goods.png", server.url() + "/web/mall/goods", "1");
        host.run(500);
        // ll_link_invite copies the share: the clip is the description, a newline, then the link,
        // here 好物兑换 followed by server.url() + /web/mall/goods.
        Host.find(R.id.ll_link_invite).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mall.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("好物兑换\n" + server.url() + "/web/mall/goods", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        mall.finish();
        host.run(500);

        ARouter.getInstance().build("/login/login").navigation(mine.requireActivity());
        LoginActivity login = (LoginActivity) host.run(1000);
        // The policy link opens WebViewActivity.
        login.findViewById(R.id.tv_privacy_policy).performClick();
        WebViewActivity page = (WebViewActivity) host.run(1000);
        assertEquals(server.url() + "/policy.html", shadowOf(page.webView).getLastLoadedUrl());
        // The page is fetched again over plain HTTP because Robolectric's WebView loads nothing;
        // the server answers with the requested path as a heading.
        String html = new String(new java.net.URL(page.webView.getUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html.contains("<h1>/policy.html</h1>"));
    }
}
