/*
 * Wires a Hilt activity component into the quest categories screen. A lazily built
 * ActivityComponentManager supplies the generated component, and inject() casts that component to
 * an injector and injects the concrete QuestCategoriesActivity once. The lifecycle callbacks set
 * up and then clear the manager's saved-state handle holders. The constructor registers a
 * context-available listener, and the view-model factory is routed through Hilt's activity
 * factory.
 */
package com.obdavex.mva.categories.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import listeners.ActivityContextListener;

import injectors.QuestCategoriesActivityInjector;

public abstract class Hilt_QuestCategoriesActivity extends BaseActivityWithNetworkStatus implements
    GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread reading it outside the lock in componentManager() sees a fully built
   * manager; it is written only while holding componentManagerLock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Not volatile; inject() sets it before injecting, so later or nested calls on the same instance
   * skip the injection.
   */
  private boolean injected = false;

  /**
   * Gets the component manager, creating it lazily with double-checked locking.
   */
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

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_QuestCategoriesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new ActivityContextListener(this, 28));
  }

  private void initSavedStateHandleHolder() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Throws ClassCastException if the generated component does not implement
   * QuestCategoriesActivityInjector; the unchecked cast of this assumes the runtime object is a
   * QuestCategoriesActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((QuestCategoriesActivityInjector) generatedComponent()).injectQuestCategoriesActivity(UnsafeCasts.<QuestCategoriesActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
  }
}
