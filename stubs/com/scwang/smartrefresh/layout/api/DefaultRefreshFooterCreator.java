package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import app.layout.BackHandler;
import app.layout.LayoutHost;

/**
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator
 * (com.scwang.smartrefresh.layout.api): makes the load-more footer of a refresh layout.
 */
public interface DefaultRefreshFooterCreator {
    BackHandler createRefreshFooter(Context context, LayoutHost layout);
}
