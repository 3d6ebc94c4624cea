/*
 * Callback contract reporting a download's outcome for a URL, or an error message.
 */
package app.callback;

public interface DownloadCallback {

    void onResult(String url,boolean result);

    void onError(String error);
}
