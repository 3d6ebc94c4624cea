package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LoadSir (com.kingja.loadsir.core): holds the load states a registered view can
 * show; commit makes a builder's states the process default.
 */
public class LoadSir {
    public static LoadSir defaultLoadSir = new LoadSir(new Builder());

    public final List<Callback> callbacks;

    public LoadSir(Builder builder) {
        this.callbacks = builder.callbacks;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts a frame in the target's place that shows the target or one of the states.
     */
    public LoadService register(View target, Callback.OnReloadListener listener) {
        return new LoadService(callbacks, target, listener);
    }

    public static class Builder {
        public final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
