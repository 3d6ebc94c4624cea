package app.ads;

import app.callback.SplashCallback;
import app.callback.SplashListener;

public class SplashCallbackAdapter implements SplashCallback {
    public final SplashListener callback;

    public SplashCallbackAdapter(SplashListener callback) {
        this.callback = callback;
    }
    
    /**
     * The ad is done, so the splash moves on to the main screen at once.
     */
    @Override
    public void callbackDone() {
        callback.onJumpToMain();
    }
}
