/*
 * Connects a feature-flags activity, built on AppCompatActivity, to Hilt dependency injection.
 * Both constructors register the same context-available listener. componentManager() lazily
 * creates the activity component that inject() uses to inject the FeatureFlagsActivity subclass. A
 * flag keeps that injection to a single run. onCreate and onDestroy set up and clear the manager's
 * saved-state handle holders, and the ViewModel factory is wrapped by Hilt.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.FeatureFlagsActivityComponent;

public abstract class Hilt_FeatureFlagsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null until componentManager() first runs; volatile so the unlocked null check sees a
     * finished object.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Serializes manager creation so concurrent first callers share one instance.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Plain boolean flag, flipped before the injection call, so re-entry does nothing.
     */
    private boolean injected = false;

    public Hilt_FeatureFlagsActivity() {
        _initHiltInternal();
    }

    public Hilt_FeatureFlagsActivity(int i) {
        // Forwards the int to AppCompatActivity's layout-resource constructor, then registers the
        // same listener as the no-argument form.
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registers an ActivityContextListener built from this activity and the value 8.
        addOnContextAvailableListener(new ActivityContextListener(this, 8));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    // Reached only by the first thread through the lock; later threads see a
                    // non-null field and skip creation.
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
        // Hilt's factory is tried first, and the inherited default serves ViewModels it does not
        // handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before injecting, so a call that re-enters inject() during injection returns
        // early.
        this.injected = true;
        ((FeatureFlagsActivityComponent) generatedComponent()).injectFeatureFlagsActivity((FeatureFlagsActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup happens only after super.onCreate has completed.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with onCreate; runs after the superclass has destroyed its state.
        componentManager().clearSavedStateHandleHolders();
    }
}
