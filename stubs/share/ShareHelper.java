package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's entry object (Tencent): one instance per app id. There is no QQ
 * to hand a share to, so a share completes at once and no result comes back through an activity.
 */
public class ShareHelper {
    public static ShareHelper instance;
    public final String appId;
    public final Context context;
    /**
     * Authority of the app's FileProvider, for sharing local files.
     */
    public String authorities;

    public ShareHelper(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static synchronized ShareHelper getInstance(String appId, Context context) {
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new ShareHelper(appId, context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Reports the share complete, handing back the share's parameters.
     */
    public void shareToQQ(Activity activity, Bundle params, ShareCallback callback) {
        callback.onComplete(params);
    }

    /**
     * No share opens an activity here, so no activity result belongs to this SDK.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, ShareCallback callback) {
        return false;
    }

    /**
     * No share opens an activity here, so there is no result data to read.
     */
    public static void handleResultData(Intent data, ShareCallback callback) {
    }
}
