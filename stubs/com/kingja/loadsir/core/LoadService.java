package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir.core): a frame in the target's place
 * that shows the target (success) or the view of one state, found by the state's class.
 */
public class LoadService {
    public final Map<Class<?>, Callback> callbacks = new HashMap<>();
    public final Map<Class<?>, View> views = new HashMap<>();
    public final View target;
    public final Callback.OnReloadListener listener;
    public final FrameLayout loadLayout;

    public LoadService(List<Callback> callbackList, View target, Callback.OnReloadListener listener) {
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        this.target = target;
        this.listener = listener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, target.getLayoutParams());
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showCallback(Class<? extends Callback> type) {
        show(obtainView(type));
    }

    public void showSuccess() {
        show(target);
    }

    /**
     * Lets the transport adjust the state's view of this service.
     */
    public LoadService setCallBack(Class<? extends Callback> type, Transport transport) {
        transport.order(target.getContext(), obtainView(type));
        return this;
    }

    public void show(View shown) {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public View obtainView(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view == null) {
            // A type that was never added to the builder finds null here and fails with a
            // NullPointerException on the next line, where LoadSir throws an
            // IllegalArgumentException.
            Callback callback = callbacks.get(type);
            view = LayoutInflater.from(target.getContext()).inflate(callback.onCreateView(), loadLayout, false);
            view.setOnClickListener(v -> {
                if (!callback.onReloadEvent(v.getContext(), v) && listener != null) {
                    listener.onReload(v);
                }
            });
            view.setVisibility(View.GONE);
            loadLayout.addView(view);
            views.put(type, view);
        }
        return view;
    }
}
