/*
 * Prepares the pathways quiz activity for dependency injection on top of BaseActivity. The
 * constructor attaches a PathwaysQuizInjectListener, and once the context arrives inject() passes
 * this activity to the PathwaysQuizComponent obtained from a lazily built
 * ActivityComponentManager. The same manager serves the ViewModel factory and the saved-state
 * holders, which onCreate initialises and onDestroy clears.
 */
package com.obdavex.mva.pathways.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseActivity;
import unnamed.PathwaysQuizComponent;

/**
 * Injection base (public, as its Kotlin subclass is public). The listener in this package calls inject(), which assumes this
 * is a PathwaysQuizActivity.
 */
public abstract class Hilt_PathwaysQuizActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PathwaysQuizActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it exists before the context is attached; without it
        // inject() would never be called and the subclass's injected fields would stay unset.
        addOnContextAvailableListener(new PathwaysQuizInjectListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Created under the lock, so two threads racing on first access still share a
                    // single manager and therefore a single component.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public void inject() {
        // Guarded by the flag so a second call, from the listener or elsewhere, leaves the fields
        // injected once.
        if (!injected) {
            injected = true;
            ((PathwaysQuizComponent) generatedComponent())
                    .injectPathwaysQuizActivity((PathwaysQuizActivity) UnsafeCasts.unsafeCast(this));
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
        // Cleared after super.onDestroy, matching the set-up in onCreate, so the holders do not
        // outlive this activity instance.
        componentManager().clearSavedStateHandleHolders();
    }
}
