package app.layout;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 布局初始化接口，应用层仅需要实现{@link #initialize(Context, LayoutHost)}
 */
public interface LayoutInitializer {

    /**
     * 初始化布局
     *
     * @param context app
     * @param attr    布局提供者
     */
    void initialize(@NonNull Context context, @NonNull LayoutHost attr);
}
