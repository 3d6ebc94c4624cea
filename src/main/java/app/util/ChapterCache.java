/*
 * Keeps reading positions in a separate MMKV store with ID chapter, which is opened on the first
 * getInstance call along with the lazily built singleton. put stores values by runtime type, and
 * getString returns an empty string for a missing key.
 */
package app.util;

import com.tencent.mmkv.MMKV;

public class ChapterCache {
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
            store = MMKV.mmkvWithID("chapter");
        }
        return instance;
    }

    public ChapterCache(int i) {
    }

    public String getString(String str) {
        return store.decodeString(str, "");
    }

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

    /**
     * Writes two entries: the book key holds the latest chapter and position, and the
     * book-plus-chapter key holds the position within that chapter. Book b7, chapter c3, 12 and 40
     * give id_b7 = c3_12_40 and id_b7_c3 = 12_40.
     */
    public void saveProgress(String bookId, String chapterId, int paragraphPos, int offset) {
        String at = "id_";

        put(at + bookId, chapterId + "_" + paragraphPos + "_" + offset);
        put(at + bookId + "_" + chapterId, paragraphPos + "_" + offset);
    }
}
