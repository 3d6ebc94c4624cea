/*
 * Gathers the app's version and device details as JSON strings. getPackageInfo underlies both
 * version methods and turns a missing own package into IllegalStateException, so callers catch no
 * checked exception. LinkedHashMap keeps the keys in insertion order in Gson's output.
 */
package info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's version and device, read from PackageManager and Build.
 */
public class AppInfoUtils {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for the basic package info only, which already holds versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Version and device as JSON: version_name, version_code, model, os_version.
     */
    public static String getAppInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("version_name", info.versionName);
        // versionCode is the int field, which Gson writes as a JSON number, e.g. 12, while the
        // other values are strings.
        map.put("version_code", info.versionCode);
        map.put("model", Build.MODEL);
        map.put("os_version", Build.VERSION.RELEASE);
        return new Gson().toJson(map);
    }

    /**
     * The device as JSON: manufacturer, brand, device, hardware and the screen in pixels.
     */
    public static String getDeviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);
        map.put("device", Build.DEVICE);
        map.put("hardware", Build.HARDWARE);
        // The display size in pixels at call time, e.g. "1080x2340"; it reflects the current
        // orientation, so width and height can swap.
        map.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        return new Gson().toJson(map);
    }
}
