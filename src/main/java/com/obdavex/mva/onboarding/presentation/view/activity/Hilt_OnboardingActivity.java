/*
 * Base activity for OnboardingActivity that adds dependency injection on top of MVBaseActivity.
 * The constructor attaches a context-available listener built from this activity and the number 8.
 * inject() looks up the activity component through a lazily created ActivityComponentManager and
 * injects the OnboardingActivity only on its first call. onCreate and onDestroy manage the
 * saved-state handle holders on that manager, and the default view model factory is wrapped so
 * view models come from the component.
 */
package com.obdavex.mva.onboarding.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.OnboardingActivityComponent;

public abstract class Hilt_OnboardingActivity
extends MVBaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; volatile so the read outside the lock is reliable.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the component's inject method runs at most once for this activity.
     */
    private boolean injected = false;

    public Hilt_OnboardingActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Set up in the constructor so the listener exists before onCreate dispatches the
        // context-available event.
        this.addOnContextAvailableListener(new ActivityContextListener(this, 8));
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Called only from inside the lock in componentManager(), so one manager exists per activity.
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
        // The superclass factory stays as the delegate for view models outside the injection
        // setup.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is flipped before injecting, so a nested or repeated call returns immediately.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingActivityComponent) this.generatedComponent()).injectOnboardingActivity((OnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate so the holders are created on the manager already in use.
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders set up in onCreate; componentManager() returns the existing instance.
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the inner check under the lock prevents two threads from each
        // building a manager.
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
