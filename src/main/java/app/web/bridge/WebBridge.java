/*
 * Exposes methods to page scripts through @JavascriptInterface. They return the stored user info
 * string, log text, check whether one fixed package is installed, and forward share and
 * mini-program payment requests to the host. For sharing and payment the host is cast to
 * MallWebShowH5Activity.ShareHost, so a host of another type throws ClassCastException. A null
 * host makes both calls do nothing.
 */
package app.web.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.ReaderApplication;
import toast.ToastUtil;
import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.module.home.other.MallWebShowH5Activity;
import com.evsaro.night.reader.module.home.other.MallWebShowH5Activity.ShareHost;
import com.evsaro.night.reader.module.home.other.ShareDialogTask;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Objects;

public class WebBridge {

    public interface WebHost {
    }

    public WebHost host;//用于回调客户端

    /**
     * Returned unchanged to page scripts by getAppUserInfo, and printed to standard output both
     * there and in getParams.
     */
    public String userInfo;

    public WebBridge(Activity activity, String userInfo, WebHost host){
        this.host = host;
        this.userInfo = userInfo;
    }

    /**
     * 获取app用户信息
     */
    @JavascriptInterface
    public String getAppUserInfo() {
        System.out.println("getAppUserInfo:"+userInfo);
        return userInfo;
    }

    /**
     * 获取参数
     */
    @JavascriptInterface
    public String getParams() {
        System.out.println("params:"+userInfo);
        // Returns a fixed string, not userInfo; userInfo is only printed.
        return "Deprecated";
    }

    /**
     * 判断是否安装支付宝
     * @return true：安装了支付宝  false：没有安装支付宝
     */
    @JavascriptInterface
    public boolean isInstallZFB() {
        boolean installed = false;
        if (!TextUtils.isEmpty("com.eg.android.AlipayGphone")) {
            try {
                // getPackageInfo throws when the package is absent, and the empty catch swallows
                // it, so installed stays false.
                ReaderApplication.instance.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
                installed = true;
            } catch (Exception e) {
            }
        }
        return installed;
    }


    /**
     * 打印调试信息
     */
    @JavascriptInterface
    public void jsWarningLog(String text) {
        System.out.println(text);
    }

    /**
     * 分享
     * */
    @JavascriptInterface
    public void showShareDialog(String shareTitle,String shareText,String shareImg,String shareUrl,String shareType) {
        if(host!=null){
            ShareHost shareHost  = (ShareHost)host;
            // JavascriptInterface methods are called on a WebView background thread, so the share
            // dialog task is posted to the web view to run on its UI thread.
            shareHost.activity.webView.post(new ShareDialogTask(shareHost, shareTitle, shareText, shareImg, shareUrl));
        }
    }


    /**
     * 通过微信小程序支付
     */
    @JavascriptInterface
    public void wxHfPay(String userName,String path) {
        if(host!=null){
            MallWebShowH5Activity activity = ((ShareHost)host).activity;
            Objects.requireNonNull(activity);
            BaseApplication app = BaseApplication.instance2;
            IWXAPI wxApi = app.wxApi;
            if (wxApi != null) {
                if (wxApi.isWXAppInstalled()) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = userName;
                    req.path = path;
                    req.miniprogramType = 0;
                    BaseApplication.instance2.wxApi.sendReq(req);
                } else {
                    ToastUtil.show("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
                }
            } else {
                // With no API handle yet, the app is only registered, and the launch request from
                // this call is not sent.
                app.registerWxApp();
            }
        }
    }

}
