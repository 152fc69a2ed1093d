/*
 * Prepares the labor-illusion activity for dependency injection on top of MVBaseActivity. The
 * constructor registers a context listener, componentManager() builds one ActivityComponentManager
 * on first use, and the component, the ViewModel factory and the saved-state holders all come from
 * it. inject() casts this to LaborIllusionActivity and passes it to the component once; the
 * holders are set up after super.onCreate and cleared after super.onDestroy.
 */
package com.obdavex.mva.onramp.presentation.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.LaborIllusionComponent;

public abstract class Hilt_LaborIllusionActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LaborIllusionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor, before onCreate, so the listener is already in place
        // when the context is first delivered.
        addOnContextAvailableListener(new ActivityContextListener(this, 13));
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory: ViewModels the component knows about are built from it,
        // and any other ViewModel falls back to the default factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public void inject() {
        // The flag is set before the component call, so injection runs at most once per instance;
        // if that call throws, a later call does not retry it.
        if (!injected) {
            injected = true;
            ((LaborIllusionComponent) generatedComponent())
                    .injectLaborIllusionActivity((LaborIllusionActivity) UnsafeCasts.unsafeCast(this));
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
        componentManager().clearSavedStateHandleHolders();
    }
}
