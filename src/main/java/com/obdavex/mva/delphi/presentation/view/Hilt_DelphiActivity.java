/*
 * Wires Hilt injection into the Delphi activity through an ActivityComponentManager that is
 * created on first use and then kept. A listener registered in the constructor waits for the
 * activity's context, and inject() asks the manager's component to inject the activity. The
 * default ViewModel factory wraps the superclass factory with Hilt's activity factory. onCreate
 * prepares the manager's SavedStateHandle holders after the superclass onCreate, and onDestroy
 * clears them after the superclass onDestroy, so a subclass overriding onCreate must call super.
 */
package com.obdavex.mva.delphi.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.DelphiActivityComponent;
import unnamed.ActivityContextListener2;

public abstract class Hilt_DelphiActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This is set before the injection call, so later calls do nothing and a first injection that
   * threw is not retried.
   */
  private boolean injected = false;

  public Hilt_DelphiActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place before the context becomes
    // available. It is built from this activity and the number shown.
    addOnContextAvailableListener(new ActivityContextListener2(this,24));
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DelphiActivityComponent) generatedComponent()).injectDelphiActivity(UnsafeCasts.<DelphiActivity>unsafeCast(this));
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
    // Manually clear all SavedStateHandleHolders from ViewModels managed by this Activity.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips locking once a manager exists, and the second check inside the lock
    // stops two threads from each creating one.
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
