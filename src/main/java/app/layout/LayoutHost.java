/*
 * Supplies the non-null ViewGroup that layout initialization works against.
 */
package app.layout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 布局提供者
 */
public interface LayoutHost {

    @NonNull
    ViewGroup getLayout();
}
