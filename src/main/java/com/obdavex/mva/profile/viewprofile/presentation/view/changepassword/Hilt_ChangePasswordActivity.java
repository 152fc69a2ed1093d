/*
 * Attaches the change-password activity to Hilt: the constructor registers an
 * ActivityInjectListener for context availability, inject() passes the subclass to
 * ChangePasswordComponent from a lazily created ActivityComponentManager, and onCreate and
 * onDestroy open and clear the manager's saved-state-handle holders.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.changepassword;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager() sees the manager only once it is fully
     * constructed.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Ensures the component injects this activity at most once per instance.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_ChangePasswordActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This listener gets this activity and the constant 3, and runs when a context becomes
        // available.
        addOnContextAvailableListener(
            new ActivityInjectListener(this, 3)
        );
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking after creation; the inner check, under the lock, stops a
        // duplicate manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory; componentManager() calls it once and caches the result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories
            .getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
            );
    }

    public void inject() {
        // The flag is set first, so any later inject() skips the component call.
        if (!injected) {
            injected = true;
            ((ChangePasswordComponent) this.generatedComponent())
                .injectChangePasswordActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Holder setup comes after the base onCreate; @CallSuper requires subclasses to call this
        // method.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Clears the holders after base teardown, using the manager created during onCreate.
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
