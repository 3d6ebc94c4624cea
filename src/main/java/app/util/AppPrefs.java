/*
 * Wraps the default MMKV store in a lazily created singleton with typed getters and a put that
 * stores each value by its runtime type. It also serves as a router navigation callback whose only
 * active step sends an interrupted navigation to the login route, and it builds digest names that
 * keep the input's extension.
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import hook.ActivityHook;

public class AppPrefs implements ActivityHook, NavigationCallback {
    /**
     * The store is set only by getInstance, so instance methods throw a NullPointerException until
     * getInstance has run once.
     */
    public static AppPrefs instance;
    public static MMKV store;

    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs(0);
                }
            }
        }
        if (store == null) {
            store = MMKV.defaultMMKV();
        }
        return instance;
    }

    public AppPrefs(int i) {
    }

    /**
     * Getters fall back to false, 0, 0L or an empty string when a key is missing.
     */
    public Boolean getBoolean(String key) {
        return store.decodeBool(key, false);
    }

    public Integer getInt(String key) {
        return store.decodeInt(key, 0);
    }

    public Integer getInt(String key, int defValue) {
        return store.decodeInt(key, defValue);
    }

    public Long getLong(String key) {
        return store.decodeLong(key, 0L);
    }

    public String getString(String key) {
        return store.decodeString(key, "");
    }

    public String getString(String key, String defValue) {
        return store.decodeString(key, defValue);
    }

    /**
     * Checks types in a fixed order and stores anything else as its toString text, so a Character
     * 'x' is stored as the string x; a null value throws a NullPointerException.
     */
    public void put(String key, Object obj) {
        if (obj instanceof String) {
            store.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            store.encode(key, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            store.encode(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            store.encode(key, ((Float) obj).floatValue());
        } else if (obj instanceof Long) {
            store.encode(key, ((Long) obj).longValue());
        } else if (obj instanceof Double) {
            store.encode(key, ((Double) obj).doubleValue());
        } else if (obj instanceof byte[]) {
            store.encode(key, (byte[]) obj);
        } else {
            store.encode(key, obj.toString());
        }
    }

    // Digest of the string, with the original extension appended when there is one.
    public String hashWithExtension(String str) {
        // The digest covers the whole input, extension included, and a missing algorithm is
        // rethrown as an unchecked IllegalStateException.
        String ext = getExtension(str);
        String sb;
        try {
            byte[] digest = MessageDigest.getInstance("").digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte valueOf : digest) {
                stringBuffer.append(String.format("", new Object[]{Byte.valueOf(valueOf)}));
            }
            sb = stringBuffer.toString();
            return !TextUtils.isEmpty(ext) ? sb + "." + ext : sb;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Only a short suffix after the last '.' that follows the last '/' counts as extension.
    public String getExtension(String str) {
        // 46 is '.' and 47 is '/'. The suffix may have at most four characters: a/b.jpeg gives
        // jpeg, a.html5 gives nothing, and v1.2/file gives nothing because its dot comes before
        // the slash.
        String str2 = "";
        int lastIndexOf = str.lastIndexOf(46);
        int lastIndexOf2 = str.lastIndexOf(47);
        if (lastIndexOf != -1 && lastIndexOf > lastIndexOf2 && lastIndexOf + 2 + 4 > str.length()) {
            str2 = str.substring(lastIndexOf + 1, str.length());
        }
        return str2;
    }

    @Override
    public void onActivity(Activity activity) {
        return;
    }

    @Override
    public void onFound(Postcard postcard) {
        return;
    }

    @Override
    public void onLost(Postcard postcard) {
        return;
    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    // Redirects to the login page and passes along the route that was interrupted.
    @Override
    public void onInterrupt(Postcard postcard) {
        // The extras are passed on unchanged and the blocked path goes under redirect_url, so the
        // login route receives both.
        String path = postcard.getPath();
        Bundle extras = postcard.getExtras();
        ARouter.getInstance().build("/login/login").with(extras).withString("redirect_url", path).navigation();
    }
}
