/*
 * Connects NetworkLiveClassesActivity to a Hilt activity component, extending
 * MVBaseActivityWithNetworkStatus. Construction registers an ActivityContextListener. The
 * component is reached only through componentManager(), which creates the manager on first demand
 * and reuses it. inject() casts the component to NetworkLiveClassesActivityComponent and injects
 * this activity no more than once. Saved-state-handle holders are prepared after onCreate and
 * released after onDestroy.
 */
package com.obdavex.connections.features.community.networks.networklivecalls;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.NetworkLiveClassesActivityComponent;

public abstract class Hilt_NetworkLiveClassesActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Becomes true before injection, so later inject() calls exit immediately.
   */
  private boolean injected = false;

  public Hilt_NetworkLiveClassesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered at construction so it is active before onCreate. The 3 is handed to the listener
    // as is.
    addOnContextAvailableListener(new ActivityContextListener(this, 3));
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  public ActivityComponentManager createComponentManager() {
    // Overridable creation hook. componentManager() calls it at most once per instance.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which remains the fallback for ViewModels that Hilt does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NetworkLiveClassesActivityComponent) generatedComponent()).injectNetworkLiveClassesActivity(UnsafeCasts.<NetworkLiveClassesActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Ordered after super.onCreate.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked fast path, then a locked recheck, so only one manager is ever created even with
    // concurrent first calls.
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
