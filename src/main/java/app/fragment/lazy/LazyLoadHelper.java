/*
 * Runs the fragment's load from tryLoad only when the fragment is non-null, prepared has been set,
 * the user-visible hint is true and isLoaded() returns true.
 */
package app.fragment.lazy;

import androidx.fragment.app.Fragment;

public class LazyLoadHelper {

    public LazyLoadCallback callback;

    public boolean prepared;

    public Fragment fragment;

    public LazyLoadHelper(Fragment fragment) {
        this.fragment = fragment;
        callback = (LazyLoadCallback) fragment;
    }

    /**
     * 尝试执行加载
     */
    public final void tryLoad() {
        if (fragment != null && prepared && fragment.getUserVisibleHint()) {
            if (callback.isLoaded()) {
                callback.load();
            }
        }
    }
}
