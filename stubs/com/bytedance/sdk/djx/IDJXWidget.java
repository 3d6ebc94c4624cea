package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/** Stand-in for a short-drama SDK widget: the fragment the app places in its layout. */
public interface IDJXWidget {
    Fragment getFragment();
}
