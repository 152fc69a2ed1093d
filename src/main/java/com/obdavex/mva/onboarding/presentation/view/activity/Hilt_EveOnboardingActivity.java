/*
 * Base activity for EveOnboardingActivity that adds dependency injection on top of
 * NetworkStatusActivity. The constructor registers a context-available listener built from this
 * activity and a fixed integer. inject() gets the activity component from a lazily created
 * ActivityComponentManager and performs member injection the first time it is called. The same
 * manager holds saved-state handle holders, which are created after super.onCreate and cleared
 * after super.onDestroy, while the default view model factory is wrapped so view models resolve
 * through the component.
 */
package com.obdavex.mva.onboarding.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.EveOnboardingActivityComponent;
import unnamed.NetworkStatusActivity;

public abstract class Hilt_EveOnboardingActivity
extends NetworkStatusActivity
implements GeneratedComponentManagerHolder {
    /**
     * Assigned once inside componentManager(); volatile so the unlocked null check sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() idempotent: only the first call reaches the component.
     */
    private boolean injected = false;

    public Hilt_EveOnboardingActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so it is registered before ComponentActivity delivers the
        // context during onCreate.
        this.addOnContextAvailableListener(new ActivityContextListener2(this, 29));
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Not final, so a subclass may override it; componentManager() calls it only while holding the
     * lock.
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
        // The superclass factory is passed as the delegate for view models the component does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call, so re-entering inject() while injection is in progress
        // does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((EveOnboardingActivityComponent) this.generatedComponent())
                    .injectEveOnboardingActivity((EveOnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the holders attach to the manager that is already in use
        // by then.
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up; componentManager() returns the existing manager here.
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking on each call, and the inner check
        // stops a second manager when two threads both see null.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
