/*
 * Hooks the download-data activity into Hilt: a listener added in the constructor waits for a
 * context, inject() uses the DownloadDataComponent obtained through a lazily built
 * ActivityComponentManager to fill the subclass's fields, and onCreate and onDestroy set up and
 * clear the manager's saved-state-handle holders around the activity's life.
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

import fn.DownloadDataComponent;

public abstract class Hilt_DownloadDataActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Volatile, written once under componentManagerLock, so readers outside the lock never see a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Makes inject() idempotent: once true, further calls skip injection.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_DownloadDataActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered for the moment a context becomes available; it is given this activity and the
        // constant 28.
        addOnContextAvailableListener(
            new LiveEventDetailContextListener(this, 28)
        );
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check avoids locking on every call; the second, inside the lock, prevents two
        // managers racing into existence.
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
     * Public and not final, so a subclass may return its own manager; the result is cached by
     * componentManager().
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
        // Lets Hilt build the view models it knows, delegating the rest to the superclass factory.
        return DefaultViewModelFactories
            .getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
            );
    }

    public void inject() {
        // Casting to DownloadDataComponent gives access to the injection method for this activity.
        if (!injected) {
            injected = true;
            ((DownloadDataComponent) this.generatedComponent())
                .injectDownloadDataActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Holder setup follows the base onCreate, which @CallSuper requires subclasses to invoke.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Clears the holders once the base class has finished onDestroy.
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
