package update;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import download.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the APK download library behind the update dialog (not served): fetches apkUrl over
 * HTTP on a background thread into the cache folder as apkName, reporting start, progress in bytes,
 * and the file (or the error) to the listeners.
 */
public class UpdateDialogBuilder {
    public final Builder builder;

    public UpdateDialogBuilder(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        new Thread(this::fetch).start();
    }

    public void fetch() {
        for (DownloadListener listener : builder.downloadListeners) {
            listener.start();
        }
        File file = new File(builder.context.getCacheDir(), builder.apkName);
        Request request = new Request.Builder().url(builder.apkUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + builder.apkUrl);
            }
            int max = (int) response.body().contentLength();
            int progress = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    progress += n;
                    for (DownloadListener listener : builder.downloadListeners) {
                        listener.downloading(max, progress);
                    }
                }
            }
        } catch (Exception e) {
            for (DownloadListener listener : builder.downloadListeners) {
                listener.error(e);
            }
            return;
        }
        for (DownloadListener listener : builder.downloadListeners) {
            listener.done(file);
        }
    }

    public static class Builder {
        public final Context context;
        public String apkName;
        public String apkUrl;
        /** The notification icon of the real library; this stand-in shows no notification. */
        public int smallIcon;
        public List<DownloadListener> downloadListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public UpdateDialogBuilder build() {
            return new UpdateDialogBuilder(this);
        }
    }
}
