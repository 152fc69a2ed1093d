/*
 * Connects SeriesCategoriesActivity to Hilt dependency injection through this abstract parent. The
 * constructor registers a listener that calls inject once the activity's context is available.
 * inject gets the component from a lazily created ActivityComponentManager and hands the activity
 * to it so its fields get filled. The same manager prepares saved-state handle holders after
 * onCreate, clears them after onDestroy, and backs the default ViewModel factory.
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

import unnamed.SeriesCategoriesActivityInjector;

public abstract class Hilt_SeriesCategoriesActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager never lets another thread see a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Plain flag, set on the first inject call, that keeps later calls from injecting again.
     */
    private boolean injected = false;

    public Hilt_SeriesCategoriesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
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
        // Wraps the superclass factory so ViewModels Hilt knows about come from the component,
        // with the wrapped factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SeriesCategoriesActivityInjector) generatedComponent()).injectSeriesCategoriesActivity((SeriesCategoriesActivity) UnsafeCasts.unsafeCast(this));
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
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
