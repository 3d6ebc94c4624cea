package download;

import java.io.File;

/**
 * Stand-in for the listener of the APK download library behind the update dialog (not served):
 * the calls its callers implement. UpdateDialogBuilder calls them from its download thread.
 */
public interface DownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File file);

    void error(Throwable throwable);

    void cancel();
}
