/*
 * Prepares the on-ramp quiz activity for dependency injection on top of MVBaseActivity. The
 * constructor registers a context listener, componentManager() builds one ActivityComponentManager
 * on first use, and generatedComponent(), the ViewModel factory and the saved-state holders all go
 * through that manager. inject() hands this activity, cast to BaseOnRampQuizActivity, to the
 * component at most once.
 */
package com.obdavex.mva.onramp.presentation.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseOnRampQuizComponent;
import unnamed.ContextInjectListener;

public abstract class Hilt_BaseOnRampQuizActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned under the lock is seen fully built by threads that read
     * it on the fast path without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(): once true, a second call does nothing, so fields are injected at most once
     * per instance.
     */
    private boolean injected = false;

    public Hilt_BaseOnRampQuizActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextInjectListener(this, 8));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseOnRampQuizComponent) generatedComponent())
                    .injectBaseOnRampQuizActivity((BaseOnRampQuizActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
