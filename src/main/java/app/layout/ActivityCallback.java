package app.layout;

import androidx.annotation.NonNull;

/**
 * A refresh header or footer as the refresh layout drives it.
 */
public interface ActivityCallback {

    /**
     * The refresh starts, with the header's height and the most it may be pulled.
     */
    void onStartAnimator(@NonNull LayoutHost refreshLayout, int height, int maxDragHeight);

    /**
     * The refresh ends; returns how many milliseconds the finished state stays shown.
     */
    int onFinish(@NonNull LayoutHost refreshLayout, boolean success);
}
