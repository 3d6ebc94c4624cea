/*
 * Abstract Glide module base whose component registration does nothing, so subclasses that
 * register nothing need not override it.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class GlideModuleBase extends BaseModule implements ComponentRegistrar {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.c_2 registry) {
    }
}
