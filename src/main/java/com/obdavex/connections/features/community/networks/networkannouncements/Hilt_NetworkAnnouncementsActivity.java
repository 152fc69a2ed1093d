/*
 * Connects NetworkAnnouncementsActivity to a Hilt activity component, on top of
 * ErrorHandlingActivity. The constructor registers a context-available listener. Every member that
 * needs the component reaches it through componentManager(), which builds it lazily, once.
 * inject() casts the component to NetworkAnnouncementsActivityComponent and passes it this
 * activity, at most once per instance. onCreate and onDestroy set up and clear the
 * saved-state-handle holders kept by the manager.
 */
package com.obdavex.connections.features.community.networks.networkannouncements;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.NetworkAnnouncementsActivityComponent;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_NetworkAnnouncementsActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so a thread that reads it non-null outside the lock also sees a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the injection call, so any later call to inject() returns at once.
   */
  private boolean injected = false;

  public Hilt_NetworkAnnouncementsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so the listener is in place before onCreate makes the context
    // available. The integer is passed through as given.
    addOnContextAvailableListener(new ActivityContextListener2(this, 0));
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
    // Hilt's activity factory wraps the inherited factory and falls back to it for ViewModels that
    // Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NetworkAnnouncementsActivityComponent) generatedComponent()).injectNetworkAnnouncementsActivity(UnsafeCasts.<NetworkAnnouncementsActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate completes before the holders are initialised.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test keeps repeat calls cheap, and the locked recheck
    // stops two threads from each creating a manager.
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
