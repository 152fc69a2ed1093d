/*
 * Gives SeriesTopicActivity Hilt field injection and Hilt-aware ViewModels. Control runs from the
 * constructor, which only registers a listener, to inject once a context is available. From there
 * it goes to generatedComponent, which asks componentManager for the component and casts it to
 * SeriesTopicActivityComponent. The single lazily built manager is shared by injection, by
 * saved-state setup after onCreate and by cleanup after onDestroy.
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

import unnamed.SeriesTopicActivityComponent;

public abstract class Hilt_SeriesTopicActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Records that inject has run. It is never reset, so each instance is injected at most once.
     */
    private boolean injected = false;

    public Hilt_SeriesTopicActivity() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SeriesTopicActivityComponent) generatedComponent()).injectSeriesTopicActivity((SeriesTopicActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same manager that inject relies on, creating it here if nothing has asked for
        // it yet.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders that onCreate set up, after the superclass teardown has finished.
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
