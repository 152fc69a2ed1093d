/*
 * Connects a theme-settings activity to Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject(). inject() casts the lazily built activity
 * component to ThemeSettingsActivityComponent and injects the ThemeSettingsActivity subclass at
 * most once. onCreate sets up the component manager's saved-state handle holders and onDestroy
 * clears them. ViewModel creation is routed through Hilt's activity factory.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ThemeSettingsActivityComponent;

public abstract class Hilt_ThemeSettingsActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(). It is volatile so a thread that skips the lock
     * still sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock object for creating the manager, so racing first calls build only one.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so any later call to inject() returns without injecting
     * again.
     */
    private boolean injected = false;

    public Hilt_ThemeSettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection waits for a context because the component manager builds its component
                // from the activity's application, which is not ready inside the constructor.
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Second check inside the lock: a thread that waited here reuses the manager
                // another thread just built.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this, but componentManager() calls it only while the cached field is
     * still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can supply ViewModels it knows how to build and
        // defer the rest to the inherited one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ThemeSettingsActivityComponent) generatedComponent()).injectThemeSettingsActivity((ThemeSettingsActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate returns; onDestroy undoes this step.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders only after the base class has finished its own teardown.
        componentManager().clearSavedStateHandleHolders();
    }
}
