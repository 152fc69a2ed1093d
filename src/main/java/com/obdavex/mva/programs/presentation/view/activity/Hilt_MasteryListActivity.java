/*
 * Connects a mastery-list activity with network-status support to Hilt dependency injection. The
 * constructor adds an ActivityContextListener. componentManager() creates the activity component
 * once, behind a lock, and generatedComponent() and the holder methods all reuse it. inject()
 * casts that component to MasteryListActivityComponent and injects the MasteryListActivity
 * subclass, skipping repeat calls. Saved-state handle holders live between onCreate and onDestroy.
 */
package com.obdavex.mva.programs.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MasteryListActivityComponent;

public abstract class Hilt_MasteryListActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Created lazily; volatile to publish the finished object to threads that do not lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Dedicated monitor for the one-time creation below.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Becomes true on the first inject() call and is never reset.
     */
    private boolean injected = false;

    public Hilt_MasteryListActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Listener built from this activity and the value 25.
        addOnContextAvailableListener(new ActivityContextListener(this, 25));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Rechecked under the lock in case another thread created the manager while this
                // one waited.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        // Each call builds a fresh manager; the caching happens in componentManager().
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the inherited one, which handles ViewModels Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Flag set ahead of the call, so nested or repeated calls return early.
        this.injected = true;
        ((MasteryListActivityComponent) generatedComponent()).injectMasteryListActivity((MasteryListActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup follows the base class's onCreate.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders after superclass destruction, ending what onCreate began.
        componentManager().clearSavedStateHandleHolders();
    }
}
