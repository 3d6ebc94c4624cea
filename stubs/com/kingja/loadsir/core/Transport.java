package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for LoadSir's Transport (com.kingja.loadsir.core): adjusts a state's view.
 */
public interface Transport {
    void order(Context context, View view);
}
