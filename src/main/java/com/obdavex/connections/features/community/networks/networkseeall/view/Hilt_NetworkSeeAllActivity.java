/*
 * Connects NetworkSeeAllActivity to a Hilt activity component, on top of ErrorHandlingActivity.
 * The constructor attaches an ActivityContextListener. componentManager() lazily creates one
 * ActivityComponentManager, and generatedComponent(), inject() and the lifecycle hooks all go
 * through it. inject() casts the component to NetworkSeeAllActivityComponent and injects this
 * activity only on its first call. The holders are initialised after onCreate and cleared after
 * onDestroy.
 */
package com.obdavex.connections.features.community.networks.networkseeall.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.NetworkSeeAllActivityComponent;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_NetworkSeeAllActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Checked and set before the component call, which keeps injection to a single pass per
   * instance.
   */
  private boolean injected = false;

  public Hilt_NetworkSeeAllActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added before onCreate so it fires once the context exists. The value 4 is forwarded
    // untouched.
    addOnContextAvailableListener(new ActivityContextListener(this, 4));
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
    // The inherited factory is the delegate used for ViewModels outside Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NetworkSeeAllActivityComponent) generatedComponent()).injectNetworkSeeAllActivity(UnsafeCasts.<NetworkSeeAllActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Depends on super.onCreate completing first.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Release after the superclass's own teardown.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later callers skip the lock, and the recheck
    // under the lock keeps creation to one manager.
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
