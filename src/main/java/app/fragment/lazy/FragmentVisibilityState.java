/*
 * Per-fragment record of hidden, paused and attached flags, all false at first; the constructor
 * casts the fragment, so it must implement FragmentVisibilityCallback.
 */
package app.fragment.lazy;

import androidx.fragment.app.Fragment;

public class FragmentVisibilityState {

    public Fragment fragment;

    public boolean hidden;

    public boolean paused;

    public boolean attached;

    public FragmentVisibilityCallback callback;

    public FragmentVisibilityState(Fragment fragment) {
        this.fragment = fragment;
        this.callback = (FragmentVisibilityCallback) fragment;
    }
}
