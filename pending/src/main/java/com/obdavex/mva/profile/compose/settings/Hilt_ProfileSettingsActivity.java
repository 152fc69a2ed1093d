/*
 * Connects a profile settings activity to Hilt injection: a listener registered in the constructor
 * waits for a context, inject() fills the subclass from the component held by a lazily built
 * ActivityComponentManager, and onCreate and onDestroy set up and clear that manager's
 * saved-state-handle holders.
 */
package com.obdavex.mva.profile.compose.settings;

import Ah.ActivityContextListener;

import Om.SoundsBinding;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileSettingsActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked fast-path read in componentManager() sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before the component call, so any later inject() call does nothing.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_ProfileSettingsActivity() {
        // Runs during construction, so the listener is in place before the activity is given a
        // context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
            new ActivityContextListener(this, 23)
        );
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check under the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to Hilt come from the activity component; any others fall back to the
        // superclass factory.
        return DefaultViewModelFactories
            .getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
            );
    }

    public void inject() {
        // The component is cast to SoundsBinding, which exposes the injection method for this
        // activity.
        if (!injected) {
            injected = true;
            ((SoundsBinding) this.generatedComponent())
                .injectProfileSettingsActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The holders are set up only after the base onCreate has run; @CallSuper makes subclasses
        // keep this step.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Clears the holders of the manager made in onCreate, after the base class has torn down.
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
