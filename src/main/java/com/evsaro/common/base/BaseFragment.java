/*
 * Gives fragments a shared layout: fragment_base_content, with a centered toolbar inflated into
 * its action bar container and the subclass's bound layout attached inside content_container.
 * onCreateView builds that view tree and onViewCreated creates stateHelper. onActivityCreated then
 * resolves viewModel from the generic type before calling initView, initData and notifyPageInTop,
 * in that order. notifyPageInTop runs again whenever the fragment is shown after being hidden.
 * onDestroy clears stateHelper and unregisters from the event bus when the flag is set.
 */
package com.evsaro.common.base;

import manager.UserManager;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sousou.night.reader.R;
import com.evsaro.common.databinding.LayoutCenterToolbarBinding;

import app.util.StatusBarPadding;
import app.ReaderApplication;
import bus.EventBusHelper;
import loading.LoadingDialogFragment;
import reflect.ClassUtils;

public abstract class BaseFragment<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends Fragment {

    public VM viewModel;

    public VDB binding;

    public LayoutCenterToolbarBinding toolbarBinding;

    public LoadingDialogFragment loadingDialog;

    public boolean inTopPage = false;

    public UserManager stateHelper;

    public boolean eventBusRegistered = false;


    public abstract int getContentLayout();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public void notifyPageInTop() {
        Log.i("BaseFragment", this.getClass().getSimpleName() + " onPageInTop");
    }


    /**
     * Returns the same rootView it was given. toolbarBinding is only assigned here, so
     * setToolbarVisible needs this method to have run.
     */
    public View addToolbar(LayoutInflater inflater, View rootView) {
        // action_bar_container must exist in rootView.
        FrameLayout actionBarContainer = rootView.findViewById(R.id.action_bar_container);
        actionBarContainer.setVisibility(View.VISIBLE);
        // Inflated with the container as parent so the toolbar gets matching layout params, but
        // not attached; the next line adds it by hand.
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), com.sousou.night.reader.R.layout.layout_center_toolbar, actionBarContainer, false);
        actionBarContainer.addView(toolbarBinding.getRoot());
        // Read through ReaderApplication.instance, so that instance must exist before the
        // fragment's view is created.
        int topPadding = (int) ReaderApplication.instance.getResources().getDimension(com.sousou.night.reader.R.dimen.len_50dp);
        StatusBarPadding.applyTopPadding(toolbarBinding.getRoot(), topPadding);
        return rootView;
    }


    /**
     * Follows the same flag rule as the activity version: false unregisters only while
     * eventBusRegistered is true, and the flag then takes the requested value.
     */
    public void enableEventBus(boolean enable) {
        if (enable) {
            EventBusHelper.getDefault().register(this);
        } else if (eventBusRegistered) {
            EventBusHelper.getDefault().unregister(this);
        }
        eventBusRegistered = enable;
    }


    public void setToolbarVisible(boolean show) {
        toolbarBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * viewModel is resolved before initView and initData run, so subclasses can read it in both.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Class clz = ClassUtils.getGenericClass(this);
        if (clz != null) {
            viewModel = (VM) new ViewModelProvider(this).get(clz);
        }
        initView(savedInstanceState);
        inTopPage = true;
        inTopPage = false;
        initData();
        notifyPageInTop();
    }

    /**
     * The dialog is created once and reused on later calls. Any exception while showing it, such
     * as one raised when getActivity returns null, is printed and ignored.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                loadingDialogFragment.cancelableOnTouchOutside = false;
                loadingDialog = loadingDialogFragment;
            }
            loadingDialog.show(getActivity().getFragmentManager(), "iosLoadingDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getView is non-null only when this fragment's view already exists; in that case the base
     * layout and toolbar are not built again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getView();

        if (rootView == null) {
            rootView = inflater.inflate(com.sousou.night.reader.R.layout.fragment_base_content, container, false);
            addToolbar(inflater, rootView);
        }
        // attachToRoot is true, so the subclass layout is added as a child of content_container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayout(), rootView.findViewById(com.sousou.night.reader.R.id.content_container), true);
        return rootView;
    }


    /**
     * stateHelper is created in onViewCreated, so it is null if the view was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateHelper != null) {
            stateHelper.clear();
        }

        if (eventBusRegistered) {
            EventBusHelper.getDefault().unregister(this);
        }
    }


    /**
     * Showing a hidden fragment counts as returning to the top, so the hook fires again; hiding it
     * does not call the hook.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            notifyPageInTop();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateHelper = new UserManager(2);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
