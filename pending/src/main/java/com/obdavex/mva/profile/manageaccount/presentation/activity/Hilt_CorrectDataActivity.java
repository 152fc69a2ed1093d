/*
 * Links the correct-data screen to Hilt injection: the constructor registers a context-available
 * listener, inject() casts the component from a lazily created ActivityComponentManager to
 * fn.AnalyticsHelper to fill the subclass, and the lifecycle overrides create the holders in
 * onCreate and release them in onDestroy.
 */
package com.obdavex.mva.profile.manageaccount.presentation.activity;

import Uo.LiveEventDetailContextListener;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CorrectDataActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first componentManager() call; after that it never changes.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards inject() so that the component injects this instance only once.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_CorrectDataActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Fires once the activity has a context; the listener gets this activity and the constant
        // 27.
        addOnContextAvailableListener(
            new LiveEventDetailContextListener(this, 27)
        );
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists; the locked re-check keeps
        // creation to one instance.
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
     * Only called under componentManagerLock, so at most one manager is made per activity.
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
        // Wraps the superclass factory so Hilt-managed view models are built through the activity
        // component.
        return DefaultViewModelFactories
            .getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
            );
    }

    public void inject() {
        // The flag flips before the call, so a second inject() returns without touching the
        // component.
        if (!injected) {
            injected = true;
            ((fn.AnalyticsHelper) this.generatedComponent())
                .injectCorrectDataActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs after the base onCreate; subclasses must call super because of @CallSuper.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Releases the holders after the base teardown, reusing the manager built earlier.
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
