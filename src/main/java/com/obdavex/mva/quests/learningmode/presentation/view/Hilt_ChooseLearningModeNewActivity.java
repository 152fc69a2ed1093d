/*
 * Prepares the learning-mode selection activity, which extends a base activity with network
 * status, for dependency injection. A lazily built ActivityComponentManager is shared by several
 * steps: saved-state holder setup in onCreate, clearing in onDestroy, the wrapped view-model
 * factory, and inject. inject passes the activity to the component cast to
 * ChooseLearningModeNewActivity_GeneratedInjector. The constructor registers a context listener
 * built with the activity and the literal 21.
 */
package com.obdavex.mva.quests.learningmode.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import questsupport.ActivityContextListener;

import questinjection.ChooseLearningModeNewActivity_GeneratedInjector;

public abstract class Hilt_ChooseLearningModeNewActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a manager assigned under componentManagerLock is seen fully constructed by
     * unlocked readers.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ChooseLearningModeNewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor so the listener is registered before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this, 21));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing follows super.onDestroy; componentManager() creates the manager if needed, so
        // this line never sees null.
        componentManager().clearSavedStateHandleHolders();
    }

    private void initSavedStateHandleHolder() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path returns an existing manager without locking, and
        // the recheck under the lock prevents a second manager being created.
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

    public void inject() {
        // injected is set before the injector runs, so repeated or re-entrant calls skip
        // injection.
        if (!injected) {
            injected = true;
            ((ChooseLearningModeNewActivity_GeneratedInjector) generatedComponent()).injectChooseLearningModeNewActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
