package files;

import java.io.File;

/** File helpers of the settings screen. */
public class FileUtils {

    /** Deletes the directory's contents and then the directory; a null or missing one is left. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
