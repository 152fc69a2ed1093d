/*
 * Ties the single-comment screen to a lazily built ActivityComponentManager that every method here
 * reaches through componentManager(). The constructor registers a context-available listener.
 * inject() passes this activity, as SingleCommentActivity, to its entry point on the component
 * once. onCreate and onDestroy set up and clear the manager's saved-state handle holders, and
 * Hilt's DefaultViewModelFactories wraps the default ViewModel factory.
 */
package com.obdavex.connections.features.community.singlecomment.presentation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityInjector2;
import unnamed.SingleCommentEntryPoint;

public abstract class Hilt_SingleCommentActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a second inject() sees true and returns without injecting
     * again.
     */
    private boolean injected = false;

    public Hilt_SingleCommentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjector2(this, 5));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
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
        // Passes the superclass factory in as a delegate instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SingleCommentEntryPoint) generatedComponent()).injectSingleCommentActivity((SingleCommentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; componentManager() builds the manager here if nothing built
        // it earlier.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so a thread that waited for it does not create a
                // second manager; the volatile field makes the finished object visible to threads
                // that skip the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
