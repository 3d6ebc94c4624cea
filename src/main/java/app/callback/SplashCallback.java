package app.callback;

/**
 * Told when the splash ad is done: closed, or never shown.
 */
public interface SplashCallback {

    void callbackDone();
}
