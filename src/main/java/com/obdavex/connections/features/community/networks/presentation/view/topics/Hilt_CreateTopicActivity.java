/*
 * Gives the topic-creation screen, an ErrorHandlingActivity, a component manager that is created
 * lazily and shared by component lookup, injection and the lifecycle hooks. inject() casts the
 * component to CreateTopicActivityInjector and passes this activity as CreateTopicActivity,
 * guarded so it runs once. onCreate and onDestroy set up and clear saved-state handle holders on
 * that same manager, and the constructor only registers a context-available listener.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.CreateTopicActivityInjector;
import unnamed.ActivityContextListener2;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_CreateTopicActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    /**
     * Private monitor used only while creating the manager, so no outside code can contend for it.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CreateTopicActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityContextListener2(this, 21));
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public ActivityComponentManager createComponentManager() {
        // Public and non-final, unlike componentManager(), so a subclass may supply another
        // manager; componentManager() calls it only while holding the lock and finding the field
        // null.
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((CreateTopicActivityInjector) generatedComponent()).injectCreateTopicActivity((CreateTopicActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordered after super.onCreate; the call goes through componentManager() and so creates
        // the manager if needed.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
