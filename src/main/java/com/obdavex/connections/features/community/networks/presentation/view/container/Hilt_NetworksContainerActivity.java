/*
 * Connects NetworksContainerActivity to a Hilt activity component, extending
 * ErrorHandlingActivity. A context-available listener is registered during construction. The
 * activity component is created lazily and cached by componentManager(), which every other member
 * uses. inject() casts the component to NetworksContainerActivityComponent and injects this
 * activity at most once. onCreate and onDestroy bracket the lifetime of the manager's
 * saved-state-handle holders.
 */
package com.obdavex.connections.features.community.networks.presentation.view.container;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.NetworksContainerActivityComponent;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_NetworksContainerActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set to true before the injection call, so duplicate calls return without injecting again.
   */
  private boolean injected = false;

  public Hilt_NetworksContainerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registration in the constructor means the listener exists before onCreate. The 6 passes
    // through unchanged.
    addOnContextAvailableListener(new ActivityContextListener2(this, 6));
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  public ActivityComponentManager createComponentManager() {
    // Not final, so a subclass may override it. Its result is stored once by componentManager().
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited one and delegates to it for ViewModels Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NetworksContainerActivityComponent) generatedComponent()).injectNetworksContainerActivity(UnsafeCasts.<NetworksContainerActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, never precedes it.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy, mirroring onCreate.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager is set. The inner check prevents a second
    // manager when two threads race on the first call.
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
