/*
 * Base activity that ties dependency injection to the activity lifecycle. The constructor
 * registers a ContextAvailableInjector, which ComponentActivity fires early in onCreate, so
 * inject() has already run before this class's onCreate body continues. inject() gets the activity
 * component from a lazily created ActivityComponentManager and injects the
 * RatedMeditationsActivity a single time. onCreate and onDestroy set up and then clear the
 * saved-state handle holders on that same manager, and the default view model factory is wrapped
 * so view models are resolved through the component.
 */
package com.obdavex.mva.meditation.rated.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.RatedMeditationsActivityComponent;

public abstract class Hilt_RatedMeditationsActivity
extends MVBaseActivityWithNetworkStatus
implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(); volatile so the unlocked null check there sees a
     * fully built instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so this activity is injected only once, even if the context callback fires
     * more than once.
     */
    private boolean injected = false;

    public Hilt_RatedMeditationsActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().initSavedStateHandleHolders();
    }

    /**
     * Public and not final, so a subclass can supply another manager; it is only called from the
     * locked section of componentManager().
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
        // Passes the framework's default factory in as the fallback for view models that the
        // injection setup does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The casts assume the component implements RatedMeditationsActivityComponent and that
        // this object is a RatedMeditationsActivity; if either is wrong, a ClassCastException is
        // thrown here.
        if (!this.injected) {
            this.injected = true;
            ((RatedMeditationsActivityComponent) this.generatedComponent())
                    .injectRatedMeditationsActivity((RatedMeditationsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the manager already exists from injection and the holders
        // are set up against it.
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders created in onCreate; componentManager() returns the existing instance
        // here rather than building a new one.
        this.componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
