package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup laid over its activity's
 * window. show() shows it (the content from getImplLayoutId() is built once, then onCreate() runs), dismiss()
 * dismisses it; onShow() and onDismiss() run after showing and dismissing, then popupInfo's callback, if any. popupInfo holds its settings: shadow, tap
 * outside and back press dismiss unless set to false; destroyOnDismiss builds the content anew on
 * the next show. On dismiss the activity's fragments named by getInternalFragmentNames() are removed.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public View popupImplView;
    public int contentGravity = Gravity.CENTER;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public List<String> getInternalFragmentNames() {
        return null;
    }

    public Activity getActivity() {
        return (Activity) getContext();
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** Puts the built content into this popup. */
    public void addContent(View content) {
        ((LayoutParams) content.getLayoutParams()).gravity = contentGravity;
        addView(content);
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            popupImplView.setClickable(true);
            addContent(popupImplView);
            onCreate();
        }
        setBackgroundColor(popupInfo != null && Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x80000000);
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        onShow();
        if (popupInfo != null && popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        List<String> names = getInternalFragmentNames();
        if (names != null && getContext() instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment fragment : manager.getFragments()) {
                if (names.contains(fragment.getClass().getSimpleName())) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.destroyOnDismiss)) {
            removeAllViews();
            popupImplView = null;
        }
        onDismiss();
        if (popupInfo != null && popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.dismissOnBackPressed))) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }
}
