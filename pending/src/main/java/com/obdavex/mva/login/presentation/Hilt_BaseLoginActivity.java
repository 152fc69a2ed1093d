/*
 * Gives the login activity base its Dagger Hilt wiring on top of MVBaseActivity.
 * componentManager() lazily builds one ActivityComponentManager per instance, and
 * generatedComponent(), the ViewModel factory and the saved-state handle holders all go through
 * it. inject() casts that component to BaseLoginComponent and injects this activity at most once
 * per instance. onCreate sets up the saved-state handle holders after super.onCreate, and
 * onDestroy clears them after super.onDestroy, so the two calls bracket the activity's life.
 */
package com.obdavex.mva.login.presentation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseLoginComponent;
import unnamed.HiltInjector;

public abstract class Hilt_BaseLoginActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager once
   * another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so later inject() calls return at once even if the first one
   * threw.
   */
  private boolean injected = false;

  public Hilt_BaseLoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor because context-available listeners fire during
    // super.onCreate, before this class's own onCreate body runs.
    addOnContextAvailableListener(new HiltInjector(this, 0));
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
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
      ((BaseLoginComponent) generatedComponent()).injectBaseLoginActivity(UnsafeCasts.<BaseLoginActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
