/*
 * Wires Dagger Hilt injection into a quest lesson rating activity. A lazily created
 * ActivityComponentManager supplies the component used by inject(), generatedComponent() and the
 * default ViewModel factory. The injected flag makes inject() run at most once per instance.
 * onCreate sets up saved-state handle holders after the superclass has run, and onDestroy clears
 * them, both through the same manager.
 */
package com.obdavex.mva.quests.rating.presentation.ui;

import questlisteners.ActivityContextListener;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import questinjection.QuestLessonRatingComponent;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestLessonRatingActivity extends BaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking: the volatile field and the lock ensure only one manager
        // is created, even if several threads call this first.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_QuestLessonRatingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor puts the listener in place before the activity gets its
        // context.
        addOnContextAvailableListener(new ActivityContextListener(this, 27));
    }

    private void initSavedStateHandleHolder() {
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
        // The superclass factory is passed to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((QuestLessonRatingComponent) generatedComponent()).injectQuestLessonRatingActivity((QuestLessonRatingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
