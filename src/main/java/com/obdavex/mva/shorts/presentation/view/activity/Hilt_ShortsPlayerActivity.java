/*
 * Abstract parent that lets ShortsPlayerActivity take part in Hilt injection. An anonymous
 * OnContextAvailableListener added in the constructor calls inject when the activity gets its
 * context. inject is guarded by a one-time flag; it casts the component from the lazily built
 * ActivityComponentManager to ShortsPlayerActivityComponent and injects the activity. The manager
 * also backs the ViewModel factory and the saved-state handle holders, which are initialized after
 * onCreate and cleared after onDestroy.
 */
package com.obdavex.mva.shorts.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ShortsPlayerActivityComponent;

public abstract class Hilt_ShortsPlayerActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ShortsPlayerActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener ignores its context argument, because inject reaches the component through
        // componentManager instead.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // inject casts this result to ShortsPlayerActivityComponent; any call here creates the
        // manager if it does not exist yet.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before injection runs, so re-entrant or repeated calls skip it.
            this.injected = true;
            ((ShortsPlayerActivityComponent) generatedComponent()).injectShortsPlayerActivity((ShortsPlayerActivity) UnsafeCasts.unsafeCast(this));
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
        // Lock-free fast path once the manager is published through the volatile field; only the
        // first callers contend for componentManagerLock.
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
