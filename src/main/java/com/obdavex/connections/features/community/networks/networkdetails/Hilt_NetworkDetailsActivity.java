/*
 * Connects NetworkDetailsActivity to a Hilt activity component, extending ErrorHandlingActivity. A
 * context-available listener is registered during construction. The component comes from
 * componentManager(), which creates its manager once and returns that same instance afterwards.
 * inject() casts the component to NetworkDetailsActivityInjector and injects this activity a
 * single time. The saved-state-handle holders live between onCreate and onDestroy.
 */
package com.obdavex.connections.features.community.networks.networkdetails;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.NetworkDetailsActivityInjector;
import unnamed.ActivityContextListener2;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_NetworkDetailsActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Flips to true before injecting, so repeated calls do nothing.
   */
  private boolean injected = false;

  public Hilt_NetworkDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered before onCreate so it runs once the context is available. The value 1 is
    // forwarded unchanged.
    addOnContextAvailableListener(new ActivityContextListener2(this, 1));
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  public ActivityComponentManager createComponentManager() {
    // Public and not final, unlike componentManager(). A subclass may supply a different manager,
    // and the result is cached on first use.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory becomes the fallback inside Hilt's activity ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NetworkDetailsActivityInjector) generatedComponent()).injectNetworkDetailsActivity(UnsafeCasts.<NetworkDetailsActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate returns.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears after super.onDestroy, matching the setup order in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null test avoids locking once the manager exists. The second test, under the lock,
    // ensures only one manager is ever assigned.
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
