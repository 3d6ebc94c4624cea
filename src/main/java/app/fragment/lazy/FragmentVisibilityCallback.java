/*
 * Declares the visibility hooks a fragment implements: readiness check, show, hide, pause, resume
 * and release.
 */
package app.fragment.lazy;

/**
 * 由Fragment实现的可见性相关回调
 */
public interface FragmentVisibilityCallback {

    boolean isReady();

    void show();

    void hide();

    void pause();

    void resume();

    void release();
}
