/*
 * Base activity for EveOnboardingRecommendationsActivity that hooks dependency injection into
 * BaseActivity's lifecycle. The constructor registers a context-available listener built from this
 * activity and the number 0. inject() performs member injection once, using the component obtained
 * from a lazily created ActivityComponentManager. That manager also owns the saved-state handle
 * holders, which onCreate initialises after the superclass runs and onDestroy clears.
 * getDefaultViewModelProviderFactory wraps the framework factory so injected view models can be
 * created.
 */
package com.obdavex.mva.onboarding.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.BaseActivity;
import unnamed.EveOnboardingRecommendationsActivityComponent;

public abstract class Hilt_EveOnboardingRecommendationsActivity
extends BaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Published through the volatile write in componentManager(), so every thread sees the single
     * instance once it has been assigned.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents repeat injection; it is checked and set on each inject() call.
     */
    private boolean injected = false;

    public Hilt_EveOnboardingRecommendationsActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before ComponentActivity dispatches the context-available
        // event from onCreate.
        this.addOnContextAvailableListener(new ActivityContextListener(this, 0));
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Factory hook for the manager; componentManager() guarantees it runs at most once per
     * activity.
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
        // Keeps the superclass factory as the fallback for view models the injection component
        // does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The two casts, to EveOnboardingRecommendationsActivityComponent and to
        // EveOnboardingRecommendationsActivity, throw ClassCastException if the component or the
        // concrete class does not match.
        if (!this.injected) {
            this.injected = true;
            ((EveOnboardingRecommendationsActivityComponent) this.generatedComponent())
                    .injectEveOnboardingRecommendationsActivity((EveOnboardingRecommendationsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come after super.onCreate so the holders are tied to the manager that exists by
        // that point.
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onCreate; it runs after the superclass teardown on the same manager.
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: a second null check inside the synchronized block stops two
        // racing threads from each creating a manager.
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
