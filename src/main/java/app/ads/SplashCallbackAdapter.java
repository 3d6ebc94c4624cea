package app.ads;

import app.callback.SplashCallback;
import app.callback.SplashListener;
import app.splash.SplashController;

public class SplashCallbackAdapter implements SplashCallback {
    public final SplashListener callback;

    public SplashCallbackAdapter(SplashListener callback) {
        this.callback = callback;
    }
    
    /**
     * The cast requires the listener to be a SplashController; any other type throws
     * ClassCastException.
     */
    @Override
    public void callbackDone() {
        ((SplashController) callback).finishSplash();
    }
}
