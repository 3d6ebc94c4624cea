package app.callback;

/**
 * The splash screen's two ways on to the main screen: after the usual delay, or at once.
 */
public interface SplashListener {

    void onScheduleJump();

    void onJumpToMain();
}
