/*
 * Connects LockedMeditationActivity to a Hilt ActivityComponentManager and injects its members
 * once the activity's context becomes available. The constructor registers a
 * LockedMeditationContextListener whose callback runs inject(), which casts the generated
 * component to LockedMeditationComponent. One lazily created manager serves injection, the
 * ViewModel factory and the saved-state handle holders, which onCreate sets up and onDestroy
 * clears.
 */
package com.obdavex.mva.meditation.common.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseActivity;
import unnamed.LockedMeditationComponent;

public abstract class Hilt_LockedMeditationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager() never lets another thread see a
   * partly built manager; componentManagerLock guards its creation.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LockedMeditationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new LockedMeditationContextListener(this));
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate, so ViewModels are
    // created through the Hilt-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated context callbacks inject this activity at most once.
      injected = true;
      ((LockedMeditationComponent) generatedComponent()).injectLockedMeditationActivity(UnsafeCasts.<LockedMeditationActivity>unsafeCast(this));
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
