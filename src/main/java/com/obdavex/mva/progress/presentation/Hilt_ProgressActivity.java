/*
 * Connects the progress activity, which has network-status support, to Hilt dependency injection.
 * The constructor registers an ActivityContextListener2. A double-checked lazy component manager
 * supplies the component that inject() casts to ProgressActivityEntryPoint before it injects the
 * ProgressActivity subclass. A flag keeps injection to one run. onCreate initializes the manager's
 * saved-state handle holders, onDestroy clears them, and ViewModels come from Hilt's wrapping
 * factory.
 */
package com.obdavex.mva.progress.presentation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.ProgressActivityEntryPoint;

public abstract class Hilt_ProgressActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Absent until first requested; volatile so readers outside the lock see it fully built.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only when the manager is still null.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Records that injection has begun; checked first in inject().
     */
    private boolean injected = false;

    public Hilt_ProgressActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Listener built from this activity and the value 15.
        addOnContextAvailableListener(new ActivityContextListener2(this, 15));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    // Only the first thread to reach this point under the lock creates the
                    // manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Overridable factory method; the result is cached by componentManager().
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the ViewModels it knows and hands the others to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the component call, so a second inject() returns without work.
        this.injected = true;
        ((ProgressActivityEntryPoint) generatedComponent()).injectProgressActivity((ProgressActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate completes.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart to onCreate; runs once the superclass's onDestroy has finished.
        componentManager().clearSavedStateHandleHolders();
    }
}
