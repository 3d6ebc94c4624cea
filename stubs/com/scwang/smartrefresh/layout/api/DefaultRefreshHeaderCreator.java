package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import app.layout.ActivityCallback;
import app.layout.LayoutHost;

/**
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator
 * (com.scwang.smartrefresh.layout.api): makes the header of a refresh layout that has none.
 */
public interface DefaultRefreshHeaderCreator {
    ActivityCallback createRefreshHeader(Context context, LayoutHost layout);
}
