/*
 * Connects NetworkLiveCallsContainerActivity to a Hilt activity component. Unlike the
 * ErrorHandlingActivity-based activities, it extends MVBaseActivityWithNetworkStatus. The
 * constructor adds an ActivityContextListener. All access to the component goes through
 * componentManager(), a lazily built, thread-safe singleton per activity instance. inject() casts
 * the component to NetworkLiveCallsContainerActivityComponent and injects this activity exactly
 * once. The manager's saved-state-handle holders are initialised after creation and cleared after
 * destruction.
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
import unnamed.NetworkLiveCallsContainerActivityComponent;

public abstract class Hilt_NetworkLiveCallsContainerActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Makes inject() idempotent. It is assigned before the component call, so a second call returns
   * early.
   */
  private boolean injected = false;

  public Hilt_NetworkLiveCallsContainerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Listener registration happens at construction, ahead of onCreate. The 2 is passed straight
    // to the listener.
    addOnContextAvailableListener(new ActivityContextListener(this, 2));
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
    // The inherited factory is kept as the fallback inside the Hilt wrapper.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NetworkLiveCallsContainerActivityComponent) generatedComponent()).injectNetworkLiveCallsContainerActivity(UnsafeCasts.<NetworkLiveCallsContainerActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs super.onCreate to have finished first.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Holders are cleared only after the superclass has finished its own destroy.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field with a recheck under componentManagerLock guarantees that concurrent
    // first calls create the manager once.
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
