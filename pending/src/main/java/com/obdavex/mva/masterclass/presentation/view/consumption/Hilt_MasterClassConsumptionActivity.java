/*
 * Gives MasterClassConsumptionActivity its dependency-injection wiring: a lazily built
 * ActivityComponentManager, a one-shot inject() that passes the activity to
 * MasterClassConsumptionComponent, and a ViewModel factory routed through Hilt's
 * DefaultViewModelFactories. Every path, including generatedComponent() and both lifecycle hooks,
 * reaches the manager through componentManager(), so it is created on first use. onCreate sets up
 * the saved-state handle holders and onDestroy clears them, so these two calls bracket the
 * activity's lifetime.
 */
package com.obdavex.mva.masterclass.presentation.view.consumption;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import contextlisteners.ActivityContextListener;

import consumptioninjectors.MasterClassConsumptionComponent;

public abstract class Hilt_MasterClassConsumptionActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check in componentManager() see a manager that another
     * thread has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check stops a thread that waited on the lock from replacing the
                // manager that the first thread already built.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass may supply its own manager, and componentManager() calls it at most
     * once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_MasterClassConsumptionActivity() {
        _initHiltInternal();
    }

    // Injection runs once a context becomes available
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener(this, 25));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a later call will not retry injection
            // even if this attempt throws.
            this.injected = true;
            ((MasterClassConsumptionComponent) generatedComponent()).injectMasterClassConsumptionActivity((MasterClassConsumptionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the holders stay usable while the superclass tears
        // down.
        componentManager().clearSavedStateHandleHolders();
    }
}
