/*
 * Joins the manage-account activity, built on BaseActivity, to Hilt: a listener registered at
 * construction awaits a context, inject() hands the subclass to ManageAccountComponent from a
 * lazily made ActivityComponentManager, and the onCreate and onDestroy overrides set up and then
 * clear the manager's saved-state-handle holders.
 */
package com.obdavex.mva.profile.manageaccount.presentation.activity;

import Uo.LiveEventDetailContextListener;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fn.ManageAccountComponent;

public abstract class Hilt_ManageAccountActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Lazily assigned once; volatile publishes it to threads that read without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Flipped before injecting, so repeated inject() calls become no-ops.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_ManageAccountActivity() {
        // Done in the constructor so the listener exists before the context arrives.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener receives this activity and the constant 29 and runs when a context is
        // available.
        addOnContextAvailableListener(
            new LiveEventDetailContextListener(this, 29)
        );
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps the common path lock-free while letting only one thread
        // create the manager.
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
     * Reached only from componentManager() under the lock, giving one manager per activity.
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
        // Hilt view models resolve through the activity component; others use the superclass
        // factory.
        return DefaultViewModelFactories
            .getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
            );
    }

    public void inject() {
        // The cast to ManageAccountComponent exposes injectManageAccountActivity for this
        // instance.
        if (!injected) {
            injected = true;
            ((ManageAccountComponent) this.generatedComponent())
                .injectManageAccountActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first; @CallSuper keeps subclasses calling this override.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The holders set up in onCreate are cleared after the base destroy logic.
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
