/*
 * Wires MasterClassInfoActivity into dependency injection. A lazily created
 * ActivityComponentManager backs generatedComponent(), and inject() casts that component to
 * MasterClassInfoComponent and injects the activity once. A context-available listener is
 * registered from the constructor. Saved-state handle holders are set up after super.onCreate and
 * cleared after super.onDestroy. The default ViewModel factory is wrapped by Hilt's
 * DefaultViewModelFactories.
 */
package com.obdavex.mva.masterclass.presentation.view.info;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import contextlisteners.ActivityContextListener;

import infoinjectors.MasterClassInfoComponent;

public abstract class Hilt_MasterClassInfoActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, callers skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * componentManager() calls this only while holding componentManagerLock and only while the
     * field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_MasterClassInfoActivity() {
        _initHiltInternal();
    }

    // Injection runs once a context becomes available
    private void _initHiltInternal() {
        // Registered in the constructor, before the activity is attached, so the listener is in
        // place before any context exists.
        addOnContextAvailableListener(new ActivityContextListener(this, 26));
    }

    public void inject() {
        // Repeat calls do nothing, so members are injected at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((MasterClassInfoComponent) generatedComponent()).injectMasterClassInfoActivity((MasterClassInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holders are set up only after super.onCreate has restored state, so they start from
        // the restored Bundle.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears what onCreate set up, and this runs after the superclass has finished its own
        // teardown.
        componentManager().clearSavedStateHandleHolders();
    }
}
