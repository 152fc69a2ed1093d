/*
 * Gives the single-post screen an ActivityComponentManager that is created lazily and then shared
 * by component lookup, the default ViewModel factory and the saved-state handle holders. It also
 * injects members into SinglePostActivity at most once. The constructor registers a
 * context-available listener. onCreate sets up the saved-state handle holders after the base
 * activity's onCreate has run, and onDestroy clears them after the base teardown.
 */
package com.obdavex.connections.features.community.singlepost.presentation.view;

import listeners.LiveEventDetailContextListener;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import di.SinglePostActivityComponent;

public abstract class Hilt_SinglePostActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager written under the lock is visible to threads that read this field
     * without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_SinglePostActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This is registered in the constructor, before the activity has a context, so the
        // listener is already attached when the context becomes available.
        addOnContextAvailableListener(new LiveEventDetailContextListener(this, 22));
    }

    private void initSavedStateHandleHolder() {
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
        // Hands the superclass's default factory to DefaultViewModelFactories, and the factory
        // that comes back is used in its place.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops. It is set before the injection call, so a
        // later call returns early even if that injection threw.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SinglePostActivityComponent) generatedComponent()).injectSinglePostActivity((SinglePostActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the clear in onDestroy, so the holders exist only between creation and
        // destruction.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
