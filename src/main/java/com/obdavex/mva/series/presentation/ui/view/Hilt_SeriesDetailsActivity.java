/*
 * Parent of SeriesDetailsActivity that wires it into Hilt injection. Construction only registers a
 * context-available listener. When that listener fires, inject looks up the component held by the
 * lazily created ActivityComponentManager and injects the activity through
 * SeriesDetailsActivityComponent. onCreate and onDestroy bracket the manager's saved-state handle
 * holders, each running after the superclass call.
 */
package com.obdavex.mva.series.presentation.ui.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.SeriesDetailsActivityComponent;

public abstract class Hilt_SeriesDetailsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SeriesDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred from the constructor to the context-available callback, so it runs
        // only once the activity has a context to work with.
        addOnContextAvailableListener(context -> inject());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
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

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a second call, even one made while this injection is still
            // running, does nothing.
            this.injected = true;
            ((SeriesDetailsActivityComponent) generatedComponent()).injectSeriesDetailsActivity((SeriesDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer null check skips the lock on later calls. The inner check under
        // componentManagerLock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
