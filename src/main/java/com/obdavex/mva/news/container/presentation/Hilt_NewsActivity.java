/*
 * Base activity that connects NewsActivity to dependency injection through the activity lifecycle.
 * An anonymous context-available listener registered in the constructor calls inject(), which
 * fetches the activity component from a lazily built ActivityComponentManager and injects the
 * NewsActivity once. onCreate prepares the saved-state handle holders on that manager after the
 * superclass has run, and onDestroy clears them. The default view model factory is wrapped so view
 * models come from the injection component, with the framework factory as the fallback.
 */
package com.obdavex.mva.news.container.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.NewsActivityComponent;

public abstract class Hilt_NewsActivity
extends MVBaseActivityWithNetworkStatus
implements GeneratedComponentManagerHolder {
    /**
     * Lazily assigned under componentManagerLock; volatile so the fast-path read outside the lock
     * sees a complete object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a second call to inject() returns immediately.
     */
    private boolean injected = false;

    public Hilt_NewsActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before ComponentActivity
        // dispatches the context-available event during onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * The only place a manager is built; componentManager() calls it at most once per activity
     * instance.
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
        // The framework factory from the superclass is kept as the delegate for view models that
        // the component does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast of the component to NewsActivityComponent and of this to NewsActivity throws
        // ClassCastException if either type does not match.
        if (!this.injected) {
            this.injected = true;
            ((NewsActivityComponent) this.generatedComponent()).injectNewsActivity((NewsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection has already happened by this point through the context callback, so the
        // manager exists when the holders are initialised.
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; it pairs with the setup in onCreate on the same manager
        // instance.
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock prevents a second manager
        // when two threads race past the first check.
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
