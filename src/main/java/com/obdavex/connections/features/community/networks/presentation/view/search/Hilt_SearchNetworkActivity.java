/*
 * Lets the network-search screen, which extends ErrorHandlingActivity, obtain its dependencies
 * from an ActivityComponentManager kept in one lazily set field. The constructor hooks a listener
 * to context availability, and inject() hands this activity once to SearchNetworkEntryPoint. Every
 * method that needs the component reaches it through componentManager(). Saved-state handle
 * holders are initialized after super.onCreate and cleared after super.onDestroy.
 */
package com.obdavex.connections.features.community.networks.presentation.view.search;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.SearchNetworkEntryPoint;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_SearchNetworkActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Plain field tested and set only inside inject(); it starts false, so injection happens on
     * the first call alone.
     */
    private boolean injected = false;

    public Hilt_SearchNetworkActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor, so it is in place before the activity gets a context; the
        // listener receives this activity and the fixed value 26.
        addOnContextAvailableListener(new ActivityContextListener(this, 26));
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
        // Hilt's factory wraps the factory the superclass would have returned rather than
        // discarding it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SearchNetworkEntryPoint) generatedComponent()).injectSearchNetworkActivity((SearchNetworkActivity) UnsafeCasts.unsafeCast(this));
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
        // Fast path: once the field is set, callers return it without taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
