package install;

import android.content.Intent;
import android.net.Uri;

import app.model.AppData;
import wakeup.WakeUpListener;

/**
 * Stand-in for the OpenInstall SDK's wake-up call: hands back the "channel" and "data" query
 * parameters of the link that opened the app.
 */
public class InstallHelper {

    /**
     * Returns false, calling nothing, when the intent carries no link.
     */
    public static boolean handleIntent(Intent intent, WakeUpListener listener) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        AppData appData = new AppData();
        appData.channel = uri.getQueryParameter("channel");
        appData.data = uri.getQueryParameter("data");
        listener.onWakeUp(appData, null);
        return true;
    }
}
