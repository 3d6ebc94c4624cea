/*
 * Marker interface that adds nothing to DownloadCallback; implementers receive its result and
 * error callbacks.
 */
package app.callback;

public interface CallbackListener extends DownloadCallback {

}
