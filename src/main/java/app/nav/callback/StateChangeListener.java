/*
 * Callback that hands a non-null LayoutHost to onStateChanged.
 */
package app.nav.callback;

import androidx.annotation.NonNull;

import app.layout.LayoutHost;

/**
 * 接收LayoutHost的回调接口。
 */
public interface StateChangeListener {
    void onStateChanged(@NonNull LayoutHost layoutHost);
}
