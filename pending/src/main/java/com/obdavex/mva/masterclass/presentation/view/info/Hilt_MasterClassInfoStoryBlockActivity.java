/*
 * Supplies the dependency-injection plumbing inherited by MasterClassInfoStoryBlockActivity.
 * componentManager() creates an ActivityComponentManager on first use, and every other method that
 * needs it goes through that accessor. inject() hands the activity to
 * MasterClassInfoStoryBlockComponent exactly once. The ViewModel factory defers to Hilt, with the
 * superclass factory as its fallback. The order onCreate then onDestroy creates and then releases
 * the saved-state handle holders.
 */
package com.obdavex.mva.masterclass.presentation.view.info;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import contextlisteners.ActivityContextListener;

import infoinjectors.MasterClassInfoStoryBlockComponent;

public abstract class Hilt_MasterClassInfoStoryBlockActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * volatile pairs with the double-checked lock so that a reader outside synchronized never sees
     * a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecks under the lock because another thread may have created the manager
                // while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory for the manager, called at most once per instance through
     * componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_MasterClassInfoStoryBlockActivity() {
        _initHiltInternal();
    }

    // Injection runs once a context becomes available
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener(this, 27));
    }

    public void inject() {
        // Guard flag: after the first call, later calls return without touching the component.
        if (!this.injected) {
            // The flag is set before the component call, so if that call fails, injection is not
            // attempted again.
            this.injected = true;
            ((MasterClassInfoStoryBlockComponent) generatedComponent()).injectMasterClassInfoStoryBlockActivity((MasterClassInfoStoryBlockActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate so that the holders are initialised with the activity already
        // created.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holders are released only after super.onDestroy returns.
        componentManager().clearSavedStateHandleHolders();
    }
}
