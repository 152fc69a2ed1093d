/*
 * Backs the topic-details screen, an ErrorHandlingActivity, with an ActivityComponentManager that
 * componentManager() creates at most once using double-checked locking. All access to the
 * component flows through that method: generatedComponent() returns it, and inject() casts it to
 * TopicDetailsEntryPoint and injects this activity a single time. The onCreate and onDestroy
 * overrides initialize and then clear the manager's saved-state handle holders.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.TopicDetailsEntryPoint;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_TopicDetailsActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Records whether inject() already ran; nothing here resets it.
     */
    private boolean injected = false;

    public Hilt_TopicDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registers a listener built with this activity and the value 11 while the activity is
        // still being constructed.
        addOnContextAvailableListener(new ActivityContextListener2(this, 11));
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
        // Returns Hilt's activity factory, wrapping the superclass default factory as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TopicDetailsEntryPoint) generatedComponent()).injectTopicDetailsActivity((TopicDetailsActivity) UnsafeCasts.unsafeCast(this));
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
        // Clears the holders only after the base class finishes its own onDestroy.
        componentManager().clearSavedStateHandleHolders();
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
}
