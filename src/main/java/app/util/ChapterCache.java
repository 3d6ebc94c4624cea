package app.util;

import com.tencent.mmkv.MMKV;

import popup.PopupCallback;

public class ChapterCache implements PopupCallback {
    public static ChapterCache instance;
    public static MMKV store;

    public static ChapterCache getInstance() {
        if (instance == null) {
            synchronized (ChapterCache.class) {
                if (instance == null) {
                    instance = new ChapterCache(0);
                }
            }
        }
        if (store == null) {
            store = MMKV.o("chapter");
        }
        return instance;
    }

    public ChapterCache(int i) {
    }

    public String getString(String str) {
        return store.e(str, "");
    }

    public void put(String key, Object obj) {
        if (obj instanceof String) {
            store.k(key, (String) obj);
        } else if (obj instanceof Integer) {
            store.i(key, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            store.l(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            store.h(key, ((Float) obj).floatValue());
        } else if (obj instanceof Long) {
            store.j(key, ((Long) obj).longValue());
        } else if (obj instanceof Double) {
            store.g(key, ((Double) obj).doubleValue());
        } else if (obj instanceof byte[]) {
            store.m(key, (byte[]) obj);
        } else {
            store.k(key, obj.toString());
        }
    }

    public void saveProgress(String bookId, String chapterId, int paragraphPos, int offset) {
        String at = "";

        put(at + bookId, chapterId + "_" + paragraphPos + "_" + offset);
        put(at + bookId + "_" + chapterId, paragraphPos + "_" + offset);
    }
}
