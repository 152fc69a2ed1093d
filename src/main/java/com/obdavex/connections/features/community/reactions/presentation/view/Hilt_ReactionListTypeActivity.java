/*
 * Prepares the reaction-list screen, an ErrorHandlingActivity, for Hilt injection through one
 * ActivityComponentManager built lazily under a lock. Construction registers a context-available
 * listener. inject() turns the manager's component into a ReactionListTypeActivityInjector and
 * injects this activity as ReactionListTypeActivity, at most once. onCreate and onDestroy set up
 * and clear the saved-state handle holders, and getDefaultViewModelProviderFactory routes
 * ViewModels through Hilt.
 */
package com.obdavex.connections.features.community.reactions.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.ReactionListTypeActivityInjector;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_ReactionListTypeActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs; volatile so the unlocked read sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ReactionListTypeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener2(this, 19));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), so the first request creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flipped before the injection so a repeated or re-entrant call skips it.
            injected = true;
            ((ReactionListTypeActivityInjector) generatedComponent()).injectReactionListTypeActivity((ReactionListTypeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                // Second null test under the lock: two threads racing past the first test still
                // yield one manager, since the first creates it and the second finds it already
                // set.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
