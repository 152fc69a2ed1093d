/*
 * Prepares the pathways sales activity for dependency injection on top of PostPurchaseActivity. An
 * inline listener added in the constructor calls inject() when the context becomes available,
 * which fetches the PathwaysSalesComponent from a lazily built ActivityComponentManager and
 * injects this activity once. That manager also backs the ViewModel factory and the saved-state
 * holders tied to onCreate and onDestroy.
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

import unnamed.PathwaysSalesComponent;
import unnamed.PostPurchaseActivity;

public abstract class Hilt_PathwaysSalesActivity extends PostPurchaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PathwaysSalesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The anonymous listener holds this activity and calls inject() when androidx reports the
        // context, which it dispatches during the activity's onCreate, before subclass code placed
        // after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Reached only when the outer check saw null and no other thread created the
                    // manager while this one waited for the lock.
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory; ViewModels known to the component are built from
        // it, and the rest fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so later calls on the same instance skip injection; the
            // cast to PathwaysSalesActivity requires this object to be that subclass.
            injected = true;
            ((PathwaysSalesComponent) generatedComponent())
                    .injectPathwaysSalesActivity((PathwaysSalesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases what onCreate set up, so the holders end with
        // this instance.
        componentManager().clearSavedStateHandleHolders();
    }
}
