/*
 * Connects the member-listing screen, built on ErrorHandlingActivity, to an
 * ActivityComponentManager that is created on first request and then reused. Construction adds a
 * context-available listener. inject() casts the manager's component to MemberListingEntryPoint
 * and injects this activity as a MemberListingActivity. The lifecycle overrides set up the
 * saved-state handle holders in onCreate and clear them in onDestroy, and ViewModel creation goes
 * through Hilt's activity factory.
 */
package com.obdavex.connections.features.community.networks.presentation.view.members;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MemberListingEntryPoint;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_MemberListingActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because it is read without the lock on every call after the first, so readers see
     * it only once it is fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MemberListingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener(this, 28));
    }

    private void initSavedStateHandleHolders() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guard flag: the first call injects and flips it to true, and any later call falls
        // through.
        if (!injected) {
            injected = true;
            ((MemberListingEntryPoint) generatedComponent()).injectMemberListingActivity((MemberListingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, and its componentManager() call may be the one that creates the
        // manager.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Only the thread holding the lock that still finds null creates the manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
