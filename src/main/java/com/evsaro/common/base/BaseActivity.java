/*
 * Gives every activity one fixed screen shell: an action bar binding stacked above the subclass's
 * own bound layout, both placed into a shared base view. onCreate injects router-autowired fields,
 * creates stateHelper, calls setContentView with getContentLayout, resolves viewModel from the
 * generic type and wires the back button. Only then does it call initView and initData, so
 * subclasses can use binding, actionBarBinding and viewModel there. setTitle, setActionBarButton
 * and setActionBarExtraVisible all act on actionBarBinding, so setContentView must have run first.
 * onDestroy unregisters from the event bus when the flag is set and unbinds both bindings.
 */
package com.evsaro.common.base;

import manager.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.evsaro.common.databinding.ActivityActionBarRootBinding;
import com.sousou.night.reader.R;

import app.BackClickListener;
import app.ReaderApplication;
import app.util.StatusBarPadding;
import bus.EventBusHelper;
import loading.LoadingDialogFragment;
import reflect.ClassUtils;

import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate only when ClassUtils.getGenericClass returns a class; otherwise it stays
     * null.
     */
    public VM viewModel;

    public VDB binding;

    public ActivityActionBarRootBinding actionBarBinding;


    public UserManager stateHelper;

    /**
     * Holds the state last requested through enableEventBus. A false call unregisters only while
     * this is true, so repeated false calls unregister at most once.
     */
    public boolean eventBusRegistered = false;


    public LoadingDialogFragment loadingDialog;


    public abstract int getContentLayout();

    public abstract void initView();

    public abstract void initData();


    /**
     * True registers and false unregisters. onDestroy unregisters only while the flag is set.
     */
    public void enableEventBus(boolean enable) {
        if (enable) {
            EventBusHelper.getDefault().register(this);
        } else if (eventBusRegistered) {
            EventBusHelper.getDefault().unregister(this);
        }
        eventBusRegistered = enable;
    }

    /**
     * A null text is shown as empty. The listener is set even when the button is hidden.
     */
    public void setActionBarButton(boolean show, CharSequence text, View.OnClickListener listener) {
        actionBarBinding.textRight.setVisibility(show ? View.VISIBLE : View.GONE);
        actionBarBinding.textRight.setText(text == null ? "" : text);
        actionBarBinding.textRight.setOnClickListener(listener);
    }

    @Override
    public void setTitle(CharSequence tex) {
        actionBarBinding.toolbarTitle.setText(tex == null ? "" : tex);
    }


    public void setActionBarExtraVisible(boolean show) {
        actionBarBinding.rootLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject fields annotated for autowiring through the router's autowired service
        Objects.requireNonNull(ARouter.getInstance());
        ILogger logger = ARouter.logger;
        // The router looks up its autowired service by path. When that returns null, autowiring is
        // skipped and no field is injected.
        AutowiredService autowiredService = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        if (autowiredService != null) {
            autowiredService.autowire(this);
        }
        stateHelper = new UserManager(2);
        // Must run before the toolbar listener below, because actionBarBinding is assigned inside
        // setContentView.
        setContentView(getContentLayout());
        Class clz = ClassUtils.getGenericClass(this);
        if (clz != null) {
            // ViewModelProvider scopes the instance to this activity, so the same ViewModel comes
            // back across configuration changes.
            viewModel = (VM) new ViewModelProvider(this).get(clz);
        }

        actionBarBinding.toolbarLog.setOnClickListener(new BackClickListener(this));


        initView();
        initData();
    }


    /**
     * The null checks cover an activity destroyed before setContentView assigned the bindings, or
     * before onCreate created stateHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusRegistered) {
            EventBusHelper.getDefault().unregister(this);
        }
        if (actionBarBinding != null) {
            actionBarBinding.unbind();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (stateHelper != null) {
            stateHelper.clear();
        }


    }

    /**
     * Final, so every subclass layout goes through this shell. The layout is inflated with
     * DataBindingUtil, so it must be a data-binding layout; otherwise binding is null and getRoot
     * below fails.
     */
    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        View baseContentView = LayoutInflater.from(this)
                .inflate(R.layout.activity_base_content_view, null);

        // Both bindings are inflated without a parent, so their layout params are set by hand
        // below before they are added to the containers.
        actionBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_action_bar_root,
                null,
                false);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                layoutResID,
                null,
                false);


        // The action bar takes full width and its content height, while the subclass layout fills
        // its container.
        FrameLayout.LayoutParams actionBarLayoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionBarBinding.getRoot().setLayoutParams(actionBarLayoutParam);


        FrameLayout actionBarContainer = baseContentView.findViewById(R.id.action_bar_layout);
        actionBarContainer.addView(actionBarBinding.getRoot());

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(layoutParams);


        FrameLayout frameLayout = baseContentView.findViewById(R.id.content_container);
        frameLayout.addView(binding.getRoot());
        // The composed shell, not the subclass layout, becomes the window content.
        getWindow().setContentView(baseContentView);
        // The dimension is read through ReaderApplication.instance, so that instance must be set
        // before any activity builds its view.
        int topPadding = (int) ReaderApplication.instance.getResources().getDimension(R.dimen.len_50dp);
        StatusBarPadding.applyTopPadding(actionBarBinding.getRoot(), topPadding);


        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        BarParams config = mImmersionBar.getBarParams();
        // The bar alphas are set to zero on the shared params before init applies all the
        // settings.
        config.statusBarAlpha = 0.0f;
        config.statusBarTempAlpha = 0.0f;
        config.navigationBarAlpha = 0.0f;
        config.navigationBarTempAlpha = 0.0f;
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }
}
