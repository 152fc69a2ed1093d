/*
 * Base activity for WelcomeActivity that wires dependency injection into MVBaseActivity. A
 * context-available listener built from this activity and the number 6 is registered in the
 * constructor. inject() obtains the component from a lazily created ActivityComponentManager,
 * casts it to WelcomeActivityEntryPoint and injects the activity once. The manager's saved-state
 * handle holders are set up after super.onCreate and cleared after super.onDestroy. The default
 * view model factory is wrapped so view models are resolved through the component.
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
import unnamed.WelcomeActivityEntryPoint;

public abstract class Hilt_WelcomeActivity
extends MVBaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Assigned once under the lock; volatile so the fast-path null check sees a complete object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes repeated inject() calls no-ops after the first.
     */
    private boolean injected = false;

    public Hilt_WelcomeActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, ahead of the context-available dispatch in onCreate.
        this.addOnContextAvailableListener(new ActivityContextListener(this, 6));
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Overridable hook; componentManager() invokes it at most once.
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
        // The framework factory from the superclass is kept as the fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // If the component does not implement WelcomeActivityEntryPoint or this is not a
        // WelcomeActivity, the cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((WelcomeActivityEntryPoint) this.generatedComponent()).injectWelcomeActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After super.onCreate, the manager created during injection is reused for the holders.
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate setup on the same manager instance.
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager is set, and the
        // inner one stops a racing thread from creating a second manager.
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
