/*
 * Prepares the pathways upgrade activity for dependency injection on top of BillingBaseActivity.
 * An inline listener from the constructor calls inject() once a context exists, and inject() hands
 * this activity to the PathwaysUpgradeComponent held by a lazily built ActivityComponentManager.
 * The same manager supplies the ViewModel factory and the saved-state holders, initialised after
 * super.onCreate and cleared after super.onDestroy.
 */
package com.obdavex.mva.pathways.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BillingBaseActivity;
import unnamed.PathwaysUpgradeComponent;

public abstract class Hilt_PathwaysUpgradeActivity extends BillingBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PathwaysUpgradeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor because androidx delivers the context during onCreate; a
        // listener added later would miss that first delivery and leave the activity uninjected.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check keeps calls after the first free of synchronization, since the
        // manager never changes once set.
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
        // Each call goes through componentManager(), so the first caller, whichever method it is,
        // triggers creation of the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public void inject() {
        // Once set, the flag turns every later call into a no-op; the cast to
        // PathwaysUpgradeActivity requires this object to be that subclass.
        if (!injected) {
            injected = true;
            ((PathwaysUpgradeComponent) generatedComponent())
                    .injectPathwaysUpgradeActivity((PathwaysUpgradeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate so the base billing activity finishes creating before the
        // holders are set up.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
