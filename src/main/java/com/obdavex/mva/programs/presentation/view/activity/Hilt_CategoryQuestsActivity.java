/*
 * Connects a category-quests activity with network-status support to Hilt injection. The
 * constructor registers an ActivityContextListener2 on the activity. inject() fetches the lazily
 * created component and calls injectCategoryQuestsActivity on the CategoryQuestsActivity subclass,
 * guarded so it runs once. The component manager is shared by injection, the saved-state handle
 * holders set up in onCreate and cleared in onDestroy, and generatedComponent().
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

import unnamed.ActivityContextListener2;
import unnamed.CategoryQuestsActivityInjector;

public abstract class Hilt_CategoryQuestsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Cached manager; volatile so the fast-path read outside the lock is reliable.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Private lock, so outside code cannot contend on it.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(); true from the moment injection starts.
     */
    private boolean injected = false;

    public Hilt_CategoryQuestsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Listener built from this activity and the value 13.
        addOnContextAvailableListener(new ActivityContextListener2(this, 13));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Fast path: once the manager exists, callers return it without taking the lock.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    // Double-checked so only one ActivityComponentManager is ever stored per
                    // activity.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // Passes the inherited factory to Hilt as a fallback for ViewModels Hilt does not build.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag first means a failing injection is not retried by a later call.
        this.injected = true;
        ((CategoryQuestsActivityInjector) generatedComponent()).injectCategoryQuestsActivity((CategoryQuestsActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Prepares saved-state handle holders once base creation has run.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the holders that onCreate prepared.
        componentManager().clearSavedStateHandleHolders();
    }
}
