/*
 * Base for FriendsRequestListActivity that gives it Hilt injection. A context listener is
 * registered from the constructor, and componentManager() lazily creates one
 * ActivityComponentManager that both the component and the saved-state handle holders come from.
 * inject() casts the component to FriendsRequestListEntryPoint and injects this instance once.
 * onCreate and onDestroy open and clear the holders.
 */
package com.obdavex.connections.features.people.friendrequests.presentation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.FriendsRequestListEntryPoint;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_FriendsRequestListActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_FriendsRequestListActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered once per instance, from the only constructor, before any lifecycle callback.
        addOnContextAvailableListener(new ActivityContextListener(this, 11));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), so the first call here may also create the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels created with the activity's default factory receive Hilt-provided
        // dependencies; other ViewModels fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Only the first call reaches FriendsRequestListEntryPoint; the cast requires this
            // object to be a FriendsRequestListActivity.
            injected = true;
            ((FriendsRequestListEntryPoint) generatedComponent()).injectFriendsRequestListActivity(UnsafeCasts.<FriendsRequestListActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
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
                if (componentManager == null) {
                    // The lock makes this assignment happen once even when several threads enter
                    // componentManager() together.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
