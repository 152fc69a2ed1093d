/*
 * Supplies Hilt wiring for its subclass, SeriesTopicDetailsActivity. Field injection is deferred
 * until a context exists, is done at most once, and works by casting the component from
 * generatedComponent to SeriesTopicDetailsActivityInjector. Every Hilt call goes through
 * componentManager, which creates one ActivityComponentManager on first use under a lock with
 * double checking and then keeps returning it. onCreate and onDestroy use that manager to set up
 * and clear saved-state handle holders.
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

import unnamed.SeriesTopicDetailsActivityInjector;

public abstract class Hilt_SeriesTopicDetailsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SeriesTopicDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(context -> inject());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public ActivityComponentManager createComponentManager() {
        // Public and non-final, so subclasses may supply a different manager; componentManager
        // calls it at most once per instance.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which uses it for ViewModels it does not itself
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SeriesTopicDetailsActivityInjector) generatedComponent()).injectSeriesTopicDetailsActivity((SeriesTopicDetailsActivity) UnsafeCasts.unsafeCast(this));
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
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
