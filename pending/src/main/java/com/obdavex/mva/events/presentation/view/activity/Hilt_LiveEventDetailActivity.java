/*
 * Base activity that wires Hilt injection into LiveEventDetailActivity. A lazily built
 * ActivityComponentManager supplies the component that inject() casts to LiveEventDetailComponent.
 * The same manager also supplies the default ViewModel factory and the saved-state handle holders.
 * The constructor registers a context-available listener. onCreate sets the holders up after
 * super.onCreate, and onDestroy clears them after super.onDestroy.
 */
package com.obdavex.mva.events.presentation.view.activity;

import eventcontext.LiveEventDetailContextListener;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import eventinjectors.LiveEventDetailComponent;

public abstract class Hilt_LiveEventDetailActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Null until the first componentManager() call; volatile so a thread that skips the lock still
     * sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * A plain field, not volatile, so it only guards repeated calls made on one thread.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists; the second check
        // inside the lock stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from componentManager() while holding the lock, so it runs at most once per
     * instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_LiveEventDetailActivity() {
        _initHiltInternal();
    }

    // Injection runs once a context becomes available
    private void _initHiltInternal() {
        addOnContextAvailableListener(new LiveEventDetailContextListener(this, 26));
    }

    /**
     * The flag is set before the component call, so a repeated or re-entrant call never injects
     * the fields twice.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LiveEventDetailComponent) generatedComponent()).injectLiveEventDetailActivity((LiveEventDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which stays the fallback for view models
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first: ComponentActivity dispatches context-available listeners
        // there, so the constructor's listener has run before the holder is read.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the holders stay in place through the whole superclass
        // teardown.
        componentManager().clearSavedStateHandleHolders();
    }
}
