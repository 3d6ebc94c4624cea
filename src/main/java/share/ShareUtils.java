package share;

import android.content.Context;

import com.evsaro.night.reader.app.BaseApplication;
import com.evsaro.night.reader.entity.ShareContentResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares a web page to WeChat: type 2 to the timeline, any other type to a friend. Nothing is sent
 * while the WeChat API is not set up.
 */
public class ShareUtils {

    public static void share(String url, String title, String description, int type) {
        IWXAPI wxApi = BaseApplication.instance2.wxApi;
        if (wxApi == null) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * Shares the image of content: type 1 to the timeline, any other type to a friend.
     */
    public static void share(Context context, ShareContentResp content) {
        IWXAPI wxApi = BaseApplication.instance2.wxApi;
        if (wxApi == null) {
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = content.getTransaction() + System.currentTimeMillis();
        req.message = new WXMediaMessage(new WXImageObject(content.getBitmap()));
        req.scene = content.getType() == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }
}
