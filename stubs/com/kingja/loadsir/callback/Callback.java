package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for LoadSir's Callback (com.kingja.loadsir.callback): one load state, shown from its
 * layout in place of the registered view.
 */
public abstract class Callback {

    /**
     * Layout of this state.
     */
    public abstract int onCreateView();

    /**
     * A tap on the state's view reloads unless this returns true.
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Told when a tap on a state's view asks to load again.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
